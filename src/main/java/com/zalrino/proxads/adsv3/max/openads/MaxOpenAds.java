/*
 * Wraps a MAX app-open ad for BaseAds in the same way as the interstitial. The ad is built once
 * with fullScreenListener() and reloaded on every loadAds call. It is shown only when ready;
 * otherwise a show failure is reported.
 */
package com.zalrino.proxads.adsv3.max.openads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.zalrino.proxads.adsv3.base.BaseAds;

/**
 * A MAX app-open ad.
 */
public class MaxOpenAds extends BaseAds<MaxAppOpenAd> {

    public MaxOpenAds(Activity activity, String adsId, String tag) {
        super(activity, adsId, tag);
    }

    @Override
    protected void loadAds() {
        // Only the first call creates the ad and sets its listener.
        if (ads == null) {
            ads = new MaxAppOpenAd(adsId, activity);
            ads.setListener(fullScreenListener());
        }
        ads.loadAd();
    }

    @Override
    protected boolean isReady() {
        return ads.isReady();
    }

    @Override
    protected void showAds() {
        if (ads != null && ads.isReady()) {
            ads.showAd();
        } else {
            notifyShowFailed("Ads are not ready");
        }
    }

    @Override
    protected void destroy() {
        if (ads != null) {
            ads.destroy();
        }
    }
}
