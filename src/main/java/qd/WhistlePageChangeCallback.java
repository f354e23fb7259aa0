package qd;

import com.zalrino.dogtranslate.ui.lessonwhistle.LessonWhistleActivity;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import translate.dog.meaning.R;

/**
 * Keeps the Next label in step with the page: "Done" on the last page, "Next" before it.
 */
public final class WhistlePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LessonWhistleActivity activity;

    @Override
    public final void onPageSelected(int position) {
        TextView tvNext = activity.findViewById(R.id.tv_next);
        boolean last = activity.pagerAdapter != null && position == activity.pagerAdapter.getItemCount() - 1;
        tvNext.setText(last ? R.string.game_done : R.string.game_next);
    }

    public WhistlePageChangeCallback(LessonWhistleActivity activity) {
        this.activity = activity;
    }
}
