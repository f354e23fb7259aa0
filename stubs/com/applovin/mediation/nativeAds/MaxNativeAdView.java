// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): only the members this app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in: a FrameLayout holding the binder's layout; a rendered ad leaves its texts empty. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    void render() {
        for (int id : new int[] {binder.titleTextViewId, binder.bodyTextViewId, binder.advertiserTextViewId, binder.callToActionButtonId}) {
            View view = id == 0 ? null : findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
    }
}
