/*
 * Base for ads shown behind a full-screen loading dialog, tying the showing flag, the callback
 * events and the dialog's lifetime together. Showing creates the dialog lazily and reuses it;
 * hiding notifies, releases, and starts loading the next ad before dismissing.
 */
package ui.ads;

import android.app.Activity;
import android.app.Dialog;

import listeners.AdCallback;

import dialog.LoadingDialog;

public abstract class DialogAd<T> extends AdController<T> {
    public LoadingDialog loadingDialog;

    public final void hideDialog() {
        showing = false;
        AdCallback adCallback = callback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
        release();
        // The next ad starts loading as soon as this one closes, so it is ready for the following
        // show.
        loadAd();
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.cancel();
            // Clearing the field makes the next showDialog build a fresh dialog instead of reusing
            // the cancelled one.
            loadingDialog = null;
        }
    }

    public final void showDialog() {
        showing = true;
        AdCallback adCallback = callback;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        Dialog dialog = loadingDialog;
        dialog.show();
    }

    public DialogAd(Activity activity, String idAd) {
        super(activity, idAd);
    }
}
