package survey;

import android.app.Activity;
import android.view.View;

/**
 * Uninstall reason screen cancel: leaves the screen without uninstalling.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Activity activity;

    public CancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
