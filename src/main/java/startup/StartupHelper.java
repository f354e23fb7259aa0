package startup;

import android.app.Activity;

/**
 * First step of the splash's consent-and-ads start; SplashActivity swallows its failures. This app
 * has nothing to prepare before the consent request, so it does nothing.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void prepare(Activity activity) {
    }
}
