/*
 * Click listener that starts DetailUninstallActivity from its held activity without finishing that
 * activity, so leaving the reason screen returns to the screen that opened it.
 */
package surveyclicks;

import android.app.Activity;
import android.view.View;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.survey.DetailUninstallActivity;

/**
 * Survey "still uninstall": opens the uninstall reason screen.
 */
public final class OpenUninstallReasonClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenUninstallReasonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, DetailUninstallActivity.class));
    }
}
