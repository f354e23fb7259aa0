/*
 * Moves the onboarding ViewPager2 forward by one page per click, reading the pager from the
 * activity's binding.
 */
package onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrino.dogtranslate.databinding.ActivityOnboardBinding;
import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;

/**
 * Next: moves the onboarding pager one page on.
 */
public final class NextClickListener implements View.OnClickListener {
    public final OnboardActivity activity;

    public NextClickListener(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewPager2 vpOnboard = ((ActivityOnboardBinding) activity.binding).vpOnboard;
        // On the last page the requested index is past the end; ViewPager2 clamps it, so the click
        // has no effect there.
        vpOnboard.setCurrentItem(vpOnboard.getCurrentItem() + 1);
    }
}
