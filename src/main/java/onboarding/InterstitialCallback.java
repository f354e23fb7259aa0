package onboarding;

import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;

import listeners.AdCallback;

/**
 * After the Start interstitial: closed or not shown at all, the onboarding finishes.
 */
public final class InterstitialCallback extends AdCallback {
    public final OnboardActivity activity;

    public InterstitialCallback(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finishOnboarding();
    }

    @Override
    public void onAdFailed() {
        activity.finishOnboarding();
    }
}
