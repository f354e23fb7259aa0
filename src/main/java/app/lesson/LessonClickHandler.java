/*
 * Opens LessonClickActivity for the lesson number chosen from the info icon's picker, passed under
 * the lesson_click extra, but only while the fragment is attached.
 */
package app.lesson;

import android.content.Intent;

import com.zalrino.dogtranslate.ui.lessonclick.LessonClickActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LessonClickHandler extends Lambda implements Function1 {
    public final ClickerFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives boxed as a Number, either 1 or 2 from LessonSelectDialog.
        int intValue = ((Number) obj).intValue();
            if (fragment.isAdded()) {
                Intent intent = new Intent(fragment.requireActivity(), LessonClickActivity.class);
                intent.putExtra("lesson_click", intValue);
                fragment.startActivity(intent);
            }
        return Unit.INSTANCE;
    }

    public LessonClickHandler(ClickerFragment fragment) {
        // Arity 1 matches the single lesson-number argument.
        super(1);
        this.fragment = fragment;
    }
}
