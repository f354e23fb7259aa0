// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): only the members this app calls.
package com.google.android.gms.ads;

/**
 * Stand-in helper for full-screen ads: show() reports shown (and an impression) on a later looper
 * turn, and dismissed one second after that, as if the user closed the ad.
 */
public final class FullScreenStub {
    public static final long DISMISS_AFTER_MILLIS = 1000L;

    private FullScreenStub() {
    }

    public static void show(FullScreenContentCallback callback) {
        StubLooper.post(() -> {
            if (callback == null) {
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            StubLooper.postDelayed(callback::onAdDismissedFullScreenContent, DISMISS_AFTER_MILLIS);
        });
    }
}
