package onboarding;

import android.view.View;

import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;

/**
 * Start (last page): tries the interstitial; InterstitialCallback then finishes the onboarding.
 */
public final class StartClickListener implements View.OnClickListener {
    public final OnboardActivity activity;

    public StartClickListener(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showAd();
    }
}
