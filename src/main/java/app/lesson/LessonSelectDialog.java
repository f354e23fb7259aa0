/*
 * Shows a title-less picker with two lesson rows and a close icon, sized to 95% of the screen
 * width. Tapping a row dismisses the dialog and passes 1 or 2 to onLessonSelected through
 * LessonOneClickListener or LessonTwoClickListener. The close icon only dismisses.
 */
package app.lesson;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zalrino.dogtranslate.extension.ViewExtention;

public final class LessonSelectDialog extends Dialog {
    /**
     * Called with the chosen lesson number. The row listeners read it after dismissing and skip
     * the call when it is null.
     */
    public final Function1<Integer, Unit> onLessonSelected;

    @Override
    public final void onCreate(Bundle bundle) {
        // requestWindowFeature must come before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(translate.dog.meaning.R.layout.dialog_click);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the layout's own drawing show as the dialog's
        // shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 95% of the screen width, truncated; a 1080-pixel screen gives 1026 pixels.
        // Height wraps the content.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95d);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ConstraintLayout) findViewById(translate.dog.meaning.R.id.layout_lesson_1)).setOnClickListener(new LessonOneClickListener(this));
        ((ConstraintLayout) findViewById(translate.dog.meaning.R.id.layout_lesson_2)).setOnClickListener(new LessonTwoClickListener(this));
        // Dismisses without calling onLessonSelected, so closing picks no lesson.
        View findViewById = (ImageView) findViewById(translate.dog.meaning.R.id.imv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById, "imvClose");
        ViewExtention.INSTANCE.setOnSingleClick(findViewById, 500L, (new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                LessonSelectDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }));
    }

    public LessonSelectDialog(Context context, Function1<? super Integer, Unit> function1) {
        super(context);
        // The unchecked cast is harmless here because the callback is only ever invoked with
        // Integer values.
        this.onLessonSelected = (Function1<Integer, Unit>) function1;
    }
}
