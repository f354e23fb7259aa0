package tasks;

import android.app.Dialog;

import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

/**
 * AdmobOpenAppManager's "inter" path: takes the loading dialog down, then shows the loaded
 * interstitial on the current activity.
 */
public final class DismissDialogTask implements Runnable {
    public final AdmobOpenAppManager manager;
    public final Dialog dialog;

    public DismissDialogTask(AdmobOpenAppManager manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (manager.interstitialAd != null && manager.currentActivity != null) {
            manager.interstitialAd.show(manager.currentActivity);
        }
    }
}
