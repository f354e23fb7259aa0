// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): only the members this app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in helper for full-screen ads: on a later looper turn the ad reports shown (and an
 * impression) and a blank full-screen placeholder (the text "Ad") covers the activity; one second
 * later it is dismissed, as if the user closed the ad.
 */
public final class FullScreenStub {
    public static final long DISMISS_AFTER_MILLIS = 1000L;

    private FullScreenStub() {
    }

    public static void show(Activity activity, FullScreenContentCallback callback) {
        StubLooper.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            Dialog placeholder = placeholder(activity);
            StubLooper.postDelayed(() -> {
                if (placeholder != null && placeholder.isShowing()) {
                    placeholder.dismiss();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }, DISMISS_AFTER_MILLIS);
        });
    }

    /** The blank ad on screen, or null when there is no live activity to show it on. */
    public static Dialog placeholder(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView blank = new TextView(activity);
        blank.setText("Ad");
        blank.setGravity(Gravity.CENTER);
        dialog.setContentView(blank);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
