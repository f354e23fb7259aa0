/*
 * Handles a tap on the first lesson row: it closes the picker, then reports lesson 1 to the
 * dialog's callback.
 */
package app.lesson;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LessonOneClickListener implements View.OnClickListener {
    public final LessonSelectDialog dialog;

    @Override
    public final void onClick(View view) {
        LessonSelectDialog lessonSelectDialog = this.dialog;
        Intrinsics.checkNotNullParameter(lessonSelectDialog, "this$0");
        // The dialog is dismissed before the callback runs, so a callback that starts an activity
        // does not leave the picker open behind it.
        lessonSelectDialog.dismiss();
        Function1<Integer, Unit> function1 = lessonSelectDialog.onLessonSelected;
        // A null callback simply closes the dialog.
        if (function1 != null) {
            function1.invoke(1);
        }
    }

    public LessonOneClickListener(LessonSelectDialog dialog) {
        this.dialog = dialog;
    }
}
