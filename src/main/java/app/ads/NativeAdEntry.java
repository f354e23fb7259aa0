package app.ads;

import android.view.View;

/**
 * One loaded native ad view in an AdManager slot, and whether it was already handed out.
 */
public final class NativeAdEntry {
    public View view;
    public boolean isUsed;

    public NativeAdEntry(View view) {
        this.view = view;
    }
}
