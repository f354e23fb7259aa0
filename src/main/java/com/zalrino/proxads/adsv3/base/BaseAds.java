package com.zalrino.proxads.adsv3.base;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.zalrino.proxads.adsv3.callback.AdsCallback;
import com.zalrino.proxads.adsv3.callback.LoadCallback;

/**
 * Base of the MAX ads of ProxAds: one SDK ad object of type T for one ad unit. Load results go to
 * the LoadCallback, show results to the AdsCallback given to show(). A full-screen ad loads the
 * next one after it closed, unless turnOffAutoReload() was called.
 */
public abstract class BaseAds<T> {
    protected static final String TAG = "proxads_max";

    protected final Activity activity;
    protected final String adsId;
    protected final String tag;
    protected T ads;
    protected boolean loading;
    protected boolean autoReload = true;
    protected LoadCallback loadCallback;
    protected AdsCallback adsCallback;

    protected BaseAds(Activity activity, String adsId, String tag) {
        this.activity = activity;
        this.adsId = adsId;
        this.tag = tag;
    }

    /** Creates the SDK object if needed and requests an ad. */
    protected abstract void loadAds();

    /** Whether the SDK object holds an ad that can be shown. */
    protected abstract boolean isReady();

    /** Shows the loaded ad. */
    protected abstract void showAds();

    /** Tears down the SDK object. */
    protected abstract void destroy();

    public boolean isLoading() {
        return loading;
    }

    public boolean isAvailable() {
        return ads != null && isReady();
    }

    public BaseAds<T> setLoadCallback(LoadCallback callback) {
        this.loadCallback = callback;
        return this;
    }

    public BaseAds<T> load() {
        loading = true;
        loadAds();
        return this;
    }

    public void show(AdsCallback callback) {
        this.adsCallback = callback;
        showAds();
    }

    public void turnOffAutoReload() {
        autoReload = false;
    }

    /** Ends the loading state. */
    public void onLoadSuccess() {
        loading = false;
    }

    public void destroyAds() {
        destroy();
        ads = null;
        loading = false;
    }

    protected void notifyLoaded() {
        Log.d(TAG, tag + " onAdLoaded");
        loading = false;
        if (loadCallback != null) {
            loadCallback.onLoadSuccess();
        }
    }

    protected void notifyLoadFailed(String message) {
        Log.d(TAG, tag + " onAdLoadFailed: " + message);
        loading = false;
        if (loadCallback != null) {
            loadCallback.onLoadFailed(message);
        }
    }

    protected void notifyShown() {
        Log.d(TAG, tag + " onAdDisplayed");
        if (adsCallback != null) {
            adsCallback.onShow();
        }
    }

    protected void notifyClosed() {
        Log.d(TAG, tag + " onAdHidden");
        AdsCallback callback = adsCallback;
        adsCallback = null;
        if (callback != null) {
            callback.onClosed();
        }
        if (autoReload) {
            load();
        }
    }

    protected void notifyShowFailed(String message) {
        Log.d(TAG, tag + " onAdDisplayFailed: " + message);
        AdsCallback callback = adsCallback;
        adsCallback = null;
        if (callback != null) {
            callback.onError(message);
        }
        if (autoReload) {
            load();
        }
    }

    /** The listener of a full-screen MAX ad, reporting to the callbacks above. */
    protected MaxAdListener fullScreenListener() {
        return new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                notifyLoaded();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                notifyShown();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                notifyClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d(TAG, tag + " onAdClicked");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                notifyLoadFailed(error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                notifyShowFailed(error.getMessage());
            }
        };
    }
}
