package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Survey close button: leaves the survey.
 */
public final class SurveyClickListener0 implements View.OnClickListener {
    public final Activity activity;

    public SurveyClickListener0(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
