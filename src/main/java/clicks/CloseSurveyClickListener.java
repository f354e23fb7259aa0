/*
 * A click handler bound at construction to one activity; each click, from any view it is set on,
 * finishes that activity.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Survey close button: leaves the survey.
 */
public final class CloseSurveyClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseSurveyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
