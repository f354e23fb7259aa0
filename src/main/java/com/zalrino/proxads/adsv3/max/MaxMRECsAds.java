package com.zalrino.proxads.adsv3.max;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

/**
 * A MAX medium rectangle (300x250) in a container; otherwise like the banner.
 */
public class MaxMRECsAds extends MaxBannerAds {

    public MaxMRECsAds(Activity activity, FrameLayout container, String adsId, boolean isShowAdsWhenLoaded) {
        super(activity, container, adsId, isShowAdsWhenLoaded, MaxAdFormat.MREC, "MaxMRECs");
    }
}
