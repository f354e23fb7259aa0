package app.catalog;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.zalrino.dogtranslate.utils.CommonUtilsKt;

/**
 * Hides the soft keyboard when a view outside a text field is touched; the touch is not consumed.
 */
public final class ActivityTouchListener implements View.OnTouchListener {
    public final Activity activity;

    public ActivityTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CommonUtilsKt.hideSoftKeyboard(this.activity);
        return false;
    }
}
