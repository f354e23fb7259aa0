package surveyclicks;

import android.app.Activity;
import android.view.View;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.main.MainActivity;

/**
 * Survey sound tile: opens the main screen, whose first tab is the sound grid.
 */
public final class OpenSoundsClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenSoundsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
