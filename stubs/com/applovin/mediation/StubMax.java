// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): only the members this app calls.
package com.applovin.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in helper: the blank placeholder ad of a unit, and the main-looper turns the answers
 * arrive on (loads on the next turn; a full-screen ad covers its activity with a blank placeholder,
 * the text "Ad", and is hidden one second after it was shown).
 */
public final class StubMax {
    public static final long HIDE_AFTER_MILLIS = 1000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private StubMax() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static MaxAd ad(String adUnitId, MaxAdFormat format) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public MaxAdFormat getFormat() {
                return format;
            }

            @Override
            public String getNetworkName() {
                return "stand-in";
            }

            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public String getPlacement() {
                return null;
            }
        };
    }

    /** Shown on the next turn, hidden a second later. */
    public static void show(Context context, MaxAdListener listener, MaxAd ad, Runnable beforeHidden) {
        post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdDisplayed(ad);
            Dialog placeholder = placeholder(context);
            postDelayed(() -> {
                if (placeholder != null && placeholder.isShowing()) {
                    placeholder.dismiss();
                }
                if (beforeHidden != null) {
                    beforeHidden.run();
                }
                listener.onAdHidden(ad);
            }, HIDE_AFTER_MILLIS);
        });
    }

    private static Dialog placeholder(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return null;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView blank = new TextView(context);
        blank.setText("Ad");
        blank.setGravity(Gravity.CENTER);
        dialog.setContentView(blank);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
