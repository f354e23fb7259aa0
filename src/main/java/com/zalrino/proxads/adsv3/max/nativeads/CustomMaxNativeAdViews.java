/*
 * Holds the state of one preloaded native slot. When MaxNativeAds has no container, it looks the
 * slot up in ProxAds' storage by ad unit and appends each loaded view to the slot's list. The
 * layout id is fixed, while the preload count and the loading flag can change.
 */
package com.zalrino.proxads.adsv3.max.nativeads;

import java.util.ArrayList;

/**
 * A ProxAds native slot: its layout, how many ads it keeps preloaded, the preloaded views, and
 * whether a preload is running.
 */
public final class CustomMaxNativeAdViews {
    private boolean loading;
    private final int layoutAdId;
    private int preloads;
    /**
     * The list passed in is stored as given and returned by the getter, so views that MaxNativeAds
     * adds are seen by whoever built the slot.
     */
    private final ArrayList<MaxNativeAdViewItem> listNativeAdView;

    public CustomMaxNativeAdViews(boolean loading, int layoutAdId, int preloads, ArrayList<MaxNativeAdViewItem> listNativeAdView) {
        this.loading = loading;
        this.layoutAdId = layoutAdId;
        this.preloads = preloads;
        this.listNativeAdView = listNativeAdView;
    }

    public ArrayList<MaxNativeAdViewItem> getListNativeAdView() {
        return listNativeAdView;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getPreloads() {
        return preloads;
    }

    public void setPreloads(int preloads) {
        this.preloads = preloads;
    }

    public int getLayoutAdId() {
        return layoutAdId;
    }
}
