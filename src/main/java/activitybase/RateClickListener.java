package activitybase;

import android.view.View;

import app.ui.RatingDialog;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import rating.RateCallback;

/**
 * Drawer row layout_rate: shows the rate dialog, as the settings tab's Rate row does. Nothing is
 * done when it is dismissed.
 */
public final class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new RatingDialog(activity, new RateCallback()).show();
    }
}
