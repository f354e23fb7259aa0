/*
 * Wraps a MAX interstitial for BaseAds. loadAds creates the ad on its first call and asks for a
 * new load on every call. showAds shows the ad only when the SDK reports it ready, and otherwise
 * reports a show failure.
 */
package com.zalrino.proxads.adsv3.max;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zalrino.proxads.adsv3.base.BaseAds;

/**
 * A MAX interstitial.
 */
public class MaxInterstitialAds extends BaseAds<MaxInterstitialAd> {

    public MaxInterstitialAds(Activity activity, String adsId) {
        this(activity, adsId, "MaxInterstitial");
    }

    public MaxInterstitialAds(Activity activity, String adsId, String tag) {
        super(activity, adsId, tag);
    }

    @Override
    protected void loadAds() {
        // The ad and its fullScreenListener() listener are set up once, and later loadAds calls
        // reuse them.
        if (ads == null) {
            ads = new MaxInterstitialAd(adsId, activity);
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
