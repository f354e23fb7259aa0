package ui.ads;

import android.app.Activity;
import android.util.Log;

import listeners.AdCallback;
import listeners.AdListener;

/**
 * Base of the AdMob ad controllers (DialogAd, FrameAd, ShimmerBannerAd). It holds one ad of type
 * T for one ad unit: listener hears the load results, callback the show results.
 */
public abstract class AdController<T> {
    public Activity activity;
    public String adUnitId;
    public T ad;
    public boolean isLoading;
    public boolean showing;
    public boolean isPending;
    public boolean hasFailed;
    public boolean isImpressed;
    public String logTag = "proxads_admob";
    public AdCallback callback;
    public AdListener listener;

    public AdController(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Sends the load request for the ad (the view or loader from setUpAd already exists). */
    public abstract void loadAd();

    /** Drops (and tears down) the current ad. */
    public void release() {
        ad = null;
    }

    /** Puts the loaded ad on screen; frame ads are placed by their owner instead. */
    public void show() {
    }

    /** Builds what a load needs (an ad view, a loader); nothing by default. */
    public void setUpAd() {
    }

    /** Starts a load: builds what the ad needs, then requests it. */
    public final void load() {
        isPending = true;
        setUpAd();
        loadAd();
    }

    /** A new load after the ad was closed or destroyed. */
    public void reload() {
        load();
    }

    /** Shows the ad with this callback (null: no callback). */
    public final void show(AdCallback callback) {
        setLoadState(callback);
    }

    /** Full-screen ads: keep the callback and show, unless an ad is already showing. */
    public void setLoadState(AdCallback callback) {
        this.callback = callback;
        if (showing) {
            return;
        }
        show();
    }

    public void destroy() {
        release();
        isLoading = false;
    }

    /** The ad could not be shown: the callback hears onAdFailed and the next ad is loaded. */
    public void onShowFailed(String message) {
        Log.d(logTag, "onShowFailed: " + message);
        showing = false;
        AdCallback adCallback = callback;
        if (adCallback != null) {
            adCallback.onAdFailed();
        }
        release();
        loadAd();
    }
}
