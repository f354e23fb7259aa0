/*
 * Loads MAX native ads through one MaxNativeAdLoader and keeps the newest loaded view in ads. Each
 * load renders into a fresh view bound to layoutAdId. showRequested links showing to loading: a
 * show asked for before the ad arrives is remembered and carried out by the load callback. destroy
 * tears down the loader and detaches the current view.
 */
package com.zalrino.proxads.adsv3.max.nativeads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrino.proxads.adsv3.ProxAds;
import com.zalrino.proxads.adsv3.base.BaseAds;

import translate.dog.meaning.R;

/**
 * A MAX native ad rendered into layoutAdId. With a container it shows there (behind a shimmer
 * while loading, see enableShimmer); without one (a preload) each loaded view is added to the
 * ProxAds slot of its ad unit.
 */
public class MaxNativeAds extends BaseAds<MaxNativeAdView> {
    private final FrameLayout container;
    private final int layoutAdId;
    /**
     * Built on the first loadAds call and reused, so its single listener serves every later load.
     */
    private MaxNativeAdLoader loader;
    /**
     * Set by every showAds call and cleared only once the view is actually placed in the
     * container.
     */
    private boolean showRequested;

    public MaxNativeAds(Activity activity, FrameLayout container, int layoutAdId, String adsId) {
        super(activity, adsId, "MaxNative");
        this.container = container;
        this.layoutAdId = layoutAdId;
    }

    /** Puts a shimmering copy of the ad layout into the container until the ad arrives. */
    public void enableShimmer(int layoutId) {
        // A preload has no container, so there is nothing to cover.
        if (container == null) {
            return;
        }
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        activity.getLayoutInflater().inflate(layoutId, shimmer);
        shimmer.setShimmer(new Shimmer.AlphaHighlightBuilder()
                .setClipToChildren(true)
                .setDuration(1500L)
                .setRepeatDelay(500L)
                .setHighlightAlpha(0.6f)
                .build());
        shimmer.startShimmer();
        // Anything already in the container, such as an earlier ad, is replaced by the shimmer.
        container.removeAllViews();
        container.addView(shimmer);
    }

    @Override
    protected void loadAds() {
        if (loader == null) {
            loader = new MaxNativeAdLoader(adsId, activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // Each loaded view replaces the previous one in ads, so isReady and showAds
                    // work on the newest.
                    ads = nativeAdView;
                    if (container == null) {
                        // If no slot exists for this ad unit, the view is not stored anywhere
                        // else, though ads still holds it and notifyLoaded still runs.
                        CustomMaxNativeAdViews slot = ProxAds.getInstance().getMaxNativeAdsViewsStorage().get(adsId);
                        if (slot != null) {
                            slot.getListNativeAdView().add(new MaxNativeAdViewItem(nativeAdView));
                        }
                    } else if (showRequested) {
                        showAds();
                    }
                    notifyLoaded();
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    notifyLoadFailed(error.getMessage());
                }
            });
        }
        // The binder and a new MaxNativeAdView are made on every loadAds call; the R.id fields are
        // looked up in the layoutAdId layout.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutAdId)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        loader.loadAd(new MaxNativeAdView(binder, activity));
    }

    @Override
    protected boolean isReady() {
        return ads != null;
    }

    /** Shows the ad in the container now, or as soon as it has loaded. */
    @Override
    protected void showAds() {
        showRequested = true;
        // Returning early leaves showRequested true, so if a container exists and the ad simply
        // had not loaded yet, the next load callback shows it.
        if (ads == null || container == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // An Android view can have only one parent, so it is detached from any earlier container
        // before being added.
        ViewGroup parent = (ViewGroup) ads.getParent();
        if (parent != null) {
            parent.removeView(ads);
        }
        container.removeAllViews();
        container.addView(ads);
        container.setVisibility(View.VISIBLE);
        showRequested = false;
        notifyShown();
    }

    @Override
    protected void destroy() {
        if (loader != null) {
            loader.destroy();
        }
        if (ads != null && ads.getParent() != null) {
            ((ViewGroup) ads.getParent()).removeView(ads);
        }
    }
}
