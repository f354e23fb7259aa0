/*
 * Wraps a MAX rewarded ad for BaseAds. The first loadAds call gets the rewarded ad for this ad
 * unit and attaches a listener. That listener turns SDK events into BaseAds notifications: loaded,
 * shown, closed, load failure and show failure. Later calls only reload. showAds shows the ad only
 * when it is ready, and otherwise reports a show failure.
 */
package com.zalrino.proxads.adsv3.max;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.zalrino.proxads.adsv3.base.BaseAds;

/**
 * A MAX rewarded ad.
 */
public class MaxRewardAds extends BaseAds<MaxRewardedAd> {

    public MaxRewardAds(Activity activity, String adsId) {
        super(activity, adsId, "MaxReward");
    }

    @Override
    protected void loadAds() {
        if (ads == null) {
            // Unlike the interstitial, the rewarded ad is not constructed here; it comes from the
            // SDK's getInstance factory for this ad unit and activity.
            ads = MaxRewardedAd.getInstance(adsId, activity);
            ads.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    // The reward and the click are only logged, so no BaseAds notification follows
                    // either of them.
                    Log.d(TAG, tag + " onUserRewarded");
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    notifyLoaded();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    notifyShown();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    notifyClosed();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d(TAG, tag + " onAdClicked");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Both failure callbacks pass only the SDK error's message text on to BaseAds.
                    notifyLoadFailed(error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    notifyShowFailed(error.getMessage());
                }
            });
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
