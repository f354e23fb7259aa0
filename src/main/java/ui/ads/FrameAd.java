/*
 * Base for ads placed in a frame: setLoadState stores the callback, then starts loading only when
 * nothing is showing and no ad is held yet.
 */
package ui.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import listeners.AdCallback;

public abstract class FrameAd<T> extends AdController<T> {
    public FrameLayout container = null;

    @Override
    public final void setLoadState(AdCallback loadState) {
        this.callback = loadState;
        if (showing) {
            return;
        }
        if (ad == null) {
            loadAd();
        }
    }

    public FrameAd(Activity activity, String idAd) {
        super(activity, idAd);
    }
}
