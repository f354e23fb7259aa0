package surveyclicks;

import android.app.Activity;
import android.view.View;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.main.MainActivity;

/**
 * Survey "keep the app": goes back to the main screen and closes the survey.
 */
public final class KeepAppClickListener implements View.OnClickListener {
    public final Activity activity;

    public KeepAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
