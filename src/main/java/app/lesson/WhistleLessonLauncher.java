package app.lesson;

import android.content.Intent;

import com.zalrino.dogtranslate.ui.lessonwhistle.LessonWhistleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens LessonWhistleActivity with no extras when the whistle lesson is chosen. It does nothing
 * unless fragment.isAdded() holds.
 */
public final class WhistleLessonLauncher extends Lambda implements Function0 {
    public final WhistleFragment fragment;

    @Override
        public final Object invoke() {
            if (fragment.isAdded()) {
                fragment.startActivity(new Intent(fragment.requireActivity(), LessonWhistleActivity.class));
            }
            return Unit.INSTANCE;
        }

    public WhistleLessonLauncher(WhistleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
