/*
 * Shows a title-less dialog with a single whistle lesson row and a close icon, sized to 95% of the
 * screen width. Tapping the row dismisses it and runs onLessonSelected through
 * WhistleLessonClickListener. The close icon only dismisses.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zalrino.dogtranslate.extension.ViewExtention;

public final class WhistleLessonDialog extends Dialog {
    /**
     * Takes no argument, since there is only one whistle lesson to choose.
     */
    public final Function0<Unit> onLessonSelected;

    @Override
    public final void onCreate(Bundle bundle) {
        // Must run before setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(translate.dog.meaning.R.layout.dialog_whistle);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // The transparent window background lets the dialog_whistle layout draw its own shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 95% of the screen width, cut to a whole pixel count; a 720-pixel screen gives 684
        // pixels.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95d);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ConstraintLayout) findViewById(translate.dog.meaning.R.id.layout_lesson)).setOnClickListener(new WhistleLessonClickListener(this));
        // Closing dismisses without running onLessonSelected, so no lesson screen opens.
        View findViewById = (ImageView) findViewById(translate.dog.meaning.R.id.imv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById, "imvClose");
        ViewExtention.INSTANCE.setOnSingleClick(findViewById, 500L, (new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                WhistleLessonDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }));
    }

    public WhistleLessonDialog(Context context, Function0<Unit> function0) {
        super(context);
        // The callback may be null; WhistleLessonClickListener checks for that before calling it.
        this.onLessonSelected = function0;
    }
}
