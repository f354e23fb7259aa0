package retry;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

/**
 * Loads the interstitial again with the same callback, so the manager's retry count goes on
 * (loadInterstitialAd would reset it).
 */
public final class InterstitialRetryTask implements Runnable {
    public final AdmobOpenAppManager manager;
    public final InterstitialAdLoadCallback callback;

    public InterstitialRetryTask(AdmobOpenAppManager manager, InterstitialAdLoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        InterstitialAd.load(manager.currentActivity, manager.adUnitId, new AdRequest.Builder().build(), callback);
    }
}
