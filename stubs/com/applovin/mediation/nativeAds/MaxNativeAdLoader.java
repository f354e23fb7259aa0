// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): only the members this app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.StubMax;

/** Stand-in: a load answers on a later looper turn, rendering a blank ad into the given view. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        StubMax.post(() -> {
            MaxNativeAdListener l = listener;
            if (l == null) {
                return;
            }
            if (view != null) {
                view.render();
            }
            MaxAd ad = StubMax.ad(adUnitId, MaxAdFormat.NATIVE);
            l.onNativeAdLoaded(view, ad);
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
