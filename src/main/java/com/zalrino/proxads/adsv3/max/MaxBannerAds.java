/*
 * Loads a MAX banner into a container view and reports results through the base class callbacks.
 * load() must come first, because it creates the ad view. show() then places that view in the
 * container, and the load callback also reports the ad as shown to whatever callback show() left.
 * Hide and display failure are ignored, so no automatic reload runs for banners.
 */
package com.zalrino.proxads.adsv3.max;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.zalrino.proxads.adsv3.base.BaseAds;

/**
 * A MAX banner in a container: show() puts the ad view into the container; once loaded, the
 * container is shown if isShowAdsWhenLoaded.
 */
public class MaxBannerAds extends BaseAds<MaxAdView> {
    /**
     * May be null; then the ad still loads but is never placed or made visible.
     */
    protected final FrameLayout container;
    protected final boolean isShowAdsWhenLoaded;
    protected final MaxAdFormat format;
    /**
     * Set on the first successful load and cleared only by destroy(), so isAvailable() stays true
     * across later refreshes.
     */
    protected boolean loaded;

    public MaxBannerAds(Activity activity, FrameLayout container, String adsId, boolean isShowAdsWhenLoaded) {
        this(activity, container, adsId, isShowAdsWhenLoaded, MaxAdFormat.BANNER, "MaxBanner");
    }

    /**
     * Lets subclasses reuse the banner logic with another MAX ad format and their own log tag.
     */
    protected MaxBannerAds(Activity activity, FrameLayout container, String adsId, boolean isShowAdsWhenLoaded, MaxAdFormat format, String tag) {
        super(activity, adsId, tag);
        this.container = container;
        this.isShowAdsWhenLoaded = isShowAdsWhenLoaded;
        this.format = format;
    }

    @Override
    protected void loadAds() {
        // The ad view and its listener are made once and reused; each later load() only requests a
        // new ad on the same view.
        if (ads == null) {
            ads = new MaxAdView(adsId, format, activity);
            ads.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Marks the banner ready before the callbacks run, so a listener calling
                    // isAvailable() from onLoadSuccess already sees true.
                    loaded = true;
                    if (isShowAdsWhenLoaded && container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                    notifyLoaded();
                    // Banners have no separate display event here, so a successful load also
                    // counts as shown; if show() was never called, no callback receives it.
                    notifyShown();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d(TAG, tag + " onAdClicked");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    notifyLoadFailed(error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });
        }
        // Also runs on repeat calls, so calling load() again fetches a fresh ad for the existing
        // view.
        ads.loadAd();
    }

    @Override
    protected boolean isReady() {
        return loaded;
    }

    @Override
    protected void showAds() {
        // Before the first load() there is no view to place, so show() does nothing.
        if (ads == null || container == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it is still attached, so the ad
        // is detached from any earlier parent first.
        ViewGroup parent = (ViewGroup) ads.getParent();
        if (parent != null) {
            parent.removeView(ads);
        }
        // Clears whatever the container held before, leaving the banner as its only child.
        container.removeAllViews();
        container.addView(ads);
    }

    /**
     * Both refresh methods do nothing until load() has created the ad view.
     */
    public void startAutoRefresh() {
        if (ads != null) {
            ads.startAutoRefresh();
        }
    }

    public void stopAutoRefresh() {
        if (ads != null) {
            ads.stopAutoRefresh();
        }
    }

    @Override
    protected void destroy() {
        if (ads != null) {
            if (container != null) {
                container.removeView(ads);
            }
            ads.destroy();
        }
        // Resets readiness; the base destroyAds() then drops the view, so the next load() builds a
        // new ad view.
        loaded = false;
    }
}
