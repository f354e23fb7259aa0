/*
 * Click listener that starts RecordActivity from the activity it holds without finishing that
 * activity, so backing out of the record screen lands on the screen that opened it.
 */
package surveyclicks;

import android.app.Activity;
import android.view.View;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.record.RecordActivity;

/**
 * Survey translate tile: opens the translate (record) screen.
 */
public final class OpenTranslateClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenTranslateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, RecordActivity.class));
    }
}
