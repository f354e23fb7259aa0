package core;

import android.app.Activity;
import android.content.Intent;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import listeners.AdCallback;

/**
 * Leaves the splash once its ad is over, whether it was shown and closed or nothing could be shown:
 * opens the next screen (MainActivity for the returning user) and finishes the splash.
 */
public final class SplashFlow extends AdCallback {
    public final Activity activity;
    public final Class<?> next;

    public SplashFlow(Activity activity) {
        this(activity, MainActivity.class);
    }

    public SplashFlow(Activity activity, Class<?> next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAdClosed() {
        goNext();
    }

    @Override
    public void onAdFailed() {
        goNext();
    }

    /**
     * Only the first outcome moves on: the splash is finishing after it.
     */
    public final void goNext() {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
