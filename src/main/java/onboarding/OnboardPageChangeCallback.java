/*
 * Sets the onboarding buttons on each page change, finding the last page by comparing the position
 * with the adapter's item count.
 */
package onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrino.dogtranslate.databinding.ActivityOnboardBinding;
import com.zalrino.dogtranslate.ui.onboard.OnboardActivity;

/**
 * The last page shows Start instead of Next and Skip; every other page gets the first-page buttons.
 */
public final class OnboardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardActivity activity;

    public OnboardPageChangeCallback(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // With 3 pages, getItemCount() - 1 is 2, so only position 2 shows Start.
        if (position == activity.viewpagerAdapter.getItemCount() - 1) {
            ActivityOnboardBinding binding = (ActivityOnboardBinding) activity.binding;
            binding.btnNext.setVisibility(View.GONE);
            binding.btnSkip.setVisibility(View.GONE);
            binding.btnStart.setVisibility(View.VISIBLE);
        } else {
            // Earlier pages leave the buttons to the activity, so moving back from the last page
            // restores whichever buttons it chooses.
            activity.updateButtonVisibility();
        }
    }
}
