package com.zalrino.proxads.adsv3.callback;

/**
 * Load results of a ProxAds ad (BaseAds.setLoadCallback).
 */
public class LoadCallback {

    public LoadCallback() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
