package core;

import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;
import com.zalrino.dogtranslate.ui.splash.SplashActivity;

import ads.AdManager;

/**
 * Language chosen but onboarding not seen, 10 s after consent: shows the interstitial preloaded by
 * the splash, then opens the onboarding.
 */
public final class SplashOnboardTask implements Runnable {
    public final SplashActivity activity;

    public SplashOnboardTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdManager.Helper.getInstance().showInterstitial(activity, "YOUR_AD_UNIT_ID_1",
                new SplashFlow(activity, OnboardActivity.class));
    }
}
