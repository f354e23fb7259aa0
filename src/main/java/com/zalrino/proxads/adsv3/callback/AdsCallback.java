package com.zalrino.proxads.adsv3.callback;

/**
 * What a screen hears back from a ProxAds ad: shown, closed, or an error (nothing shown). A flow
 * waiting on the ad goes on from onClosed or onError.
 */
public class AdsCallback {

    public AdsCallback() {
    }

    public void onShow() {
    }

    public void onClosed() {
    }

    public void onError(String message) {
    }
}
