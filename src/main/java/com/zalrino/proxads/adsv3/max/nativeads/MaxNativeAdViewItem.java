/*
 * Pairs one loaded MAX native ad view with a displayed flag; MaxNativeAds creates each item
 * unflagged and adds it to a slot's list.
 */
package com.zalrino.proxads.adsv3.max.nativeads;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * One preloaded MAX native ad view, and whether it was already displayed.
 */
public final class MaxNativeAdViewItem {
    private final MaxNativeAdView maxNativeAdView;
    /**
     * False until setDisplayed is called.
     */
    private boolean displayed;

    public MaxNativeAdViewItem(MaxNativeAdView maxNativeAdView) {
        this.maxNativeAdView = maxNativeAdView;
    }

    public MaxNativeAdView getMaxNativeAdView() {
        return maxNativeAdView;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }
}
