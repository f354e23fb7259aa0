// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): only the members this app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in media view: a plain FrameLayout, so the ad layouts inflate. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
