package retry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

/**
 * Loads the app-open ad again with the same callback, so the manager's retry count goes on
 * (loadAppOpenAd would reset it).
 */
public final class AppOpenRetryTask implements Runnable {
    public final AdmobOpenAppManager manager;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenRetryTask(AdmobOpenAppManager manager, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppOpenAd.load(manager.application, manager.adUnitId, new AdRequest.Builder().build(), callback);
    }
}
