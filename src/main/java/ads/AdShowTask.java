package ads;

import android.app.Activity;
import android.app.Dialog;

import listeners.AdCallback;
import ui.ads.AdController;

/**
 * Runs after the loading dialog was up for a while: takes the dialog down and shows the ad on the
 * given activity. If the activity is gone or the ad was dropped meanwhile, the callback hears
 * onAdFailed instead.
 */
public final class AdShowTask implements Runnable {
    public final Activity activity;
    public final Dialog loadingDialog;
    public final AdController<?> ad;
    public final AdCallback callback;

    public AdShowTask(Activity activity, Dialog loadingDialog, AdController<?> ad, AdCallback callback) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (activity.isFinishing() || activity.isDestroyed() || ad.ad == null) {
            if (callback != null) {
                callback.onAdFailed();
            }
            return;
        }
        // The ad is shown on the screen that asked for it, not on the one it was preloaded from.
        ad.activity = activity;
        ad.show(callback);
    }
}
