/*
 * Handles load results for the OpenAd kept in a shared holder during the splash flow. A failure
 * reloads the held ad. The first load sets the shared flag and clears the handler's queue, and if
 * the activity is still alive it shows a loading dialog and queues an AdShowTask 700 ms later with
 * the SplashFlow callback. The holder is emptied after that first load, so later failures and
 * loads neither reload nor show.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zalrino.dogtranslate.ui.splash.SplashActivity;

import ads2.OpenAd;
import ui.ads.AdController;
import dialog.LoadingDialog;
import kotlin.jvm.internal.Ref;
import listeners.AdCallback;
import listeners.AdListener;
import core.SplashFlow;

public final class SplashAdCallback extends AdListener {
    public final Ref.ObjectRef<OpenAd> interstitialHolder;
    public final Ref.BooleanRef state;
    public final Handler handler;
    public final Activity activity;
    public final AdManager adManager;
    public final AdCallback callback;

    public SplashAdCallback(Ref.ObjectRef<OpenAd> holder, Ref.BooleanRef splashState, Handler handler,
            SplashActivity splashActivity, final AdManager adsLoader, final SplashFlow callback) {
        activity = splashActivity;
        this.callback = callback;
        adManager = adsLoader;
        this.interstitialHolder = holder;
        this.state = splashState;
        this.handler = handler;
    }

    @Override
    public void onAdFailed(String message) {
        OpenAd openAd = interstitialHolder.element;
        if (openAd != null) {
            openAd.load();
        }
    }

    @Override
    public void onAdLoaded() {
        AdController<?> adController = interstitialHolder.element;
        if (adController != null) {
            adController.isPending = false;
        }
        // Only react to the first load on the splash screen.
        if (state.element) {
            return;
        }
        state.element = true;
        // A null token removes every pending callback and message on this handler, not only those
        // posted for the ad.
        handler.removeCallbacksAndMessages(null);

        if (!activity.isDestroyed() && !activity.isFinishing()) {
            OpenAd ad = interstitialHolder.element;
            if (ad != null) {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(new AdShowTask(activity, loadingDialog, ad, callback), 700L);
                interstitialHolder.element = null;
                return;
            }
        }
        // When the activity has gone, the loaded ad is dropped instead of shown.
        OpenAd openAd = interstitialHolder.element;
        if (openAd != null) {
            openAd.ad = null;
        }
        interstitialHolder.element = null;
    }
}
