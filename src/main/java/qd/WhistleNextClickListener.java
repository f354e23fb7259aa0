package qd;

import com.zalrino.dogtranslate.ui.lessonwhistle.LessonWhistleActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import translate.dog.meaning.R;

/**
 * Next on the whistle lesson: moves the pager one page on, and on the last page ends the lesson.
 */
public final class WhistleNextClickListener implements View.OnClickListener {
    public final LessonWhistleActivity activity;

    @Override
    public final void onClick(View view) {
        ViewPager2 pager = activity.findViewById(R.id.vp_lesson);
        int next = pager.getCurrentItem() + 1;
        if (activity.pagerAdapter != null && next < activity.pagerAdapter.getItemCount()) {
            pager.setCurrentItem(next);
        } else {
            activity.finish();
        }
    }

    public WhistleNextClickListener(LessonWhistleActivity activity) {
        this.activity = activity;
    }
}
