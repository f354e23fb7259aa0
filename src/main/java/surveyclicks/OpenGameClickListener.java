package surveyclicks;

import android.app.Activity;
import android.view.View;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.main.MainActivity;

/**
 * Survey game tile: opens the main screen, which holds the game tab.
 */
public final class OpenGameClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenGameClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
