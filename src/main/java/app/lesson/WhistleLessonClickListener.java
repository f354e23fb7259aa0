/*
 * Handles a tap on the whistle dialog's lesson row: it closes the dialog, then runs its
 * no-argument callback.
 */
package app.lesson;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WhistleLessonClickListener implements View.OnClickListener {
    public final WhistleLessonDialog dialog;

    @Override
    public final void onClick(View view) {
        WhistleLessonDialog whistleLessonDialog = this.dialog;
        Intrinsics.checkNotNullParameter(whistleLessonDialog, "this$0");
        // Dismissing first means the dialog is gone before the callback, for example
        // WhistleLessonLauncher, starts the lesson screen.
        whistleLessonDialog.dismiss();
        Function0<Unit> function0 = whistleLessonDialog.onLessonSelected;
        // When the callback is null, the tap only closes the dialog.
        if (function0 != null) {
            function0.invoke();
        }
    }

    public WhistleLessonClickListener(WhistleLessonDialog dialog) {
        this.dialog = dialog;
    }
}
