package common;

import android.content.Context;

/**
 * The application context, set by MyApplication.onCreate for code that has no context at hand.
 */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
