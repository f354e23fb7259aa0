// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): only the members this app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StubMax;

/** Stand-in: like the interstitial, and the user is rewarded before the ad is hidden. */
public class MaxRewardedAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxRewardedAdListener listener;
    private MaxAd loadedAd;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    /**
     * Each call here makes a new ad object, unlike the SDK, which hands back one shared instance
     * per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubMax.post(() -> {
            loadedAd = StubMax.ad(adUnitId, MaxAdFormat.REWARDED);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        MaxRewardedAdListener l = listener;
        StubMax.show(activity, l, ad, () -> l.onUserRewarded(ad, new MaxReward() {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public int getAmount() {
                return 0;
            }
        }));
    }

    public void destroy() {
        listener = null;
        loadedAd = null;
    }
}
