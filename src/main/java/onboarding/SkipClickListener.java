package onboarding;

import android.view.View;

import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;

/**
 * Skip: leaves the onboarding the way it ends (SHOW_ONBOARD saved, main screen opened).
 */
public final class SkipClickListener implements View.OnClickListener {
    public final OnboardActivity activity;

    public SkipClickListener(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishOnboarding();
    }
}
