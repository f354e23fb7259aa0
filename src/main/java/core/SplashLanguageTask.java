package core;

import com.zalrino.dogtranslate.ui.onboard.SelectLanguageActivity;
import com.zalrino.dogtranslate.ui.splash.SplashActivity;

import ads.AdManager;

/**
 * First run, 12 s after consent: shows the interstitial preloaded by the splash, then opens the
 * language selection.
 */
public final class SplashLanguageTask implements Runnable {
    public final SplashActivity activity;

    public SplashLanguageTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdManager.Helper.getInstance().showInterstitial(activity, "YOUR_AD_UNIT_ID_1",
                new SplashFlow(activity, SelectLanguageActivity.class));
    }
}
