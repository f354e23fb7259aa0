package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.NativeAdCache;
import listeners.AdCallback;

/**
 * Runs AdManager.showCachedNative for a slot (first after the shimmer was laid out, then again
 * every 700 ms while no ad is ready).
 */
public final class NativeShowTask implements Runnable {
    public final AdManager adManager;
    public final Activity activity;
    public final String keyAds;
    public final NativeAdCache cache;
    public final FrameLayout container;
    public final AdCallback callback;

    public NativeShowTask(AdManager adManager, Activity activity, String keyAds, NativeAdCache cache, FrameLayout container, AdCallback callback) {
        this.adManager = adManager;
        this.activity = activity;
        this.keyAds = keyAds;
        this.cache = cache;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void run() {
        adManager.showCachedNative(activity, keyAds, cache, container, callback);
    }
}
