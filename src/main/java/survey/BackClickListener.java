package survey;

import android.app.Activity;
import android.view.View;

/**
 * Uninstall reason screen back button: leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
