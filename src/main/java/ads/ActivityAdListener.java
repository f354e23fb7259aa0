/*
 * Listens to a banner's load result: if the load completes after the activity is finishing or
 * destroyed, the banner is destroyed rather than kept for a dead screen. Failures reach callback
 * only when it is non-null.
 */
package ads;

import android.app.Activity;

import ads2.BannerAd;
import listeners.AdCallback;
import listeners.AdListener;

public final class ActivityAdListener extends AdListener {
    public final Activity activity;
    public final BannerAd banner;
    public final AdCallback callback;

    public ActivityAdListener(Activity activity, BannerAd adImpl) {
        this.activity = activity;
        banner = adImpl;
        callback = null;
    }

    @Override
    public void onAdFailed(String message) {
        AdCallback adCallback = callback;
        if (adCallback != null) {
            adCallback.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            banner.destroy();
        }
    }
}
