/*
 * Shows an app-open ad or an interstitial whenever the whole app comes back to the foreground.
 * registerLifecycle hooks both activity callbacks, which keep currentActivity pointing at the last
 * started or resumed activity, and the process lifecycle, whose ON_START runs onStart. onStart
 * checks the network, notifies showingCallback, honours the static skip and disable flags, then
 * shows or loads according to adType, which must be "open" or "inter". Each load retries failures
 * with exponential backoff, and the shared FullScreenContentCallback tracks isAdShowing and
 * reloads after a dismissal. adType is never assigned in this class, so until a caller sets it
 * onStart only logs.
 */
package com.zalrino.proxads.adsv3.admob.openads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdManager;

import dialog.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import tasks.DismissDialogTask;

import retry.AppOpenRetryTask;
import retry.InterstitialRetryTask;

public final class AdmobOpenAppManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    public static volatile AdmobOpenAppManager instance = null;
    /**
     * True from onAdShowedFullScreenContent until dismissal or a show failure; onStart refuses to
     * show while it is set.
     */
    public boolean isAdShowing;
    public Application application;
    /**
     * The last activity started or resumed; cleared only when that same activity is destroyed.
     */
    public Activity currentActivity;
    public String adUnitId;
    public AppOpenAd openAd;
    public InterstitialAd interstitialAd;
    /**
     * True from a load request until the ad loads or the sixth retry fails, including the backoff
     * waits; onStart will not show or reload meanwhile.
     */
    public boolean isAdLoading;
    public String adType;
    /**
     * Wall-clock milliseconds when the last app-open ad loaded, used for the four-hour freshness
     * check.
     */
    public long loadTimeMillis;
    public ShowingCallback showingCallback;
    public FullScreenContentCallback fullScreenCallback;
    public PaidEventListener paidEventListener;
    /**
     * A double so it can feed Math.pow directly; counts failed loads toward the limit of six
     * retries.
     */
    public double retryCount;
    /**
     * Activity classes on which no ad is shown, compared by exact class; it must be non-null
     * before onStart reaches a show, and registerLifecycle creates it.
     */
    public ArrayList excludedActivities;
    public boolean isEnabled = true;
    /**
     * One-shot flag: the next foreground with a network connection consumes it and shows nothing.
     */
    public static boolean skipNextShow;
    /**
     * While true, every foreground is skipped; nothing in this class resets it.
     */
    public static boolean isDisabled;

    /**
     * Silently does nothing unless the application and a non-empty ad unit ID are set; it does not
     * check isAdLoading, so each call starts a new request.
     */
    public final void loadAppOpenAd() {
        if (this.application != null) {
            String unitId = this.adUnitId;
            if (unitId != null && unitId.length() != 0) {
                AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        Log.d("proxads_open_admob", "AdmobOpenApp onAdLoaded");
                        AdmobOpenAppManager.this.isAdLoading = false;
                        AdmobOpenAppManager.this.retryCount = 0.0D;
                        // Both callbacks are created once and reused for every later ad of either
                        // type.
                        if (AdmobOpenAppManager.this.fullScreenCallback == null) {
                            AdmobOpenAppManager.this.fullScreenCallback = new FullScreenContentCallback();
                        }

                        ad.setFullScreenContentCallback(AdmobOpenAppManager.this.fullScreenCallback);
                        if (AdmobOpenAppManager.this.paidEventListener == null) {
                            AdmobOpenAppManager.this.paidEventListener = new PaidEventListener();
                        }

                        ad.setOnPaidEventListener(AdmobOpenAppManager.this.paidEventListener);
                        AdmobOpenAppManager.this.openAd = ad;
                        // Stamped at load time so onStart can reject an ad older than four hours.
                        AdmobOpenAppManager.this.loadTimeMillis = (new Date()).getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad1: " + adError.getMessage());
                        AdError cause = adError.getCause();
                        Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad2: " + (cause != null ? cause.getMessage() : null));
                        Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad3: " + adError.getCode());
                        // Retry with exponential backoff, at most six times.
                        if (AdmobOpenAppManager.this.retryCount < 6.0D) {
                            ++AdmobOpenAppManager.this.retryCount;
                            // The delay in seconds is 2 raised to the retry count: 2 s, 4, 8, 16,
                            // 32, then 64 s for the sixth, 126 s of waiting in total; min keeps
                            // the exponent at 6 or below.
                            long delayTime = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(6.0D, AdmobOpenAppManager.this.retryCount)));
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The retry task receives both the manager and this same callback
                            // object.
                            Runnable retryTask = new AppOpenRetryTask(AdmobOpenAppManager.this, this);
                            handler.postDelayed(retryTask, delayTime);

                        } else {
                            // After the sixth failure the loading flag is cleared so a later
                            // foreground can start a fresh load.
                            AdmobOpenAppManager.this.isAdLoading = false;
                            AdmobOpenAppManager.this.retryCount = 0.0D;
                        }
                    }
                };
                Application app = this.application;
                Intrinsics.checkNotNull(app);
                String adUnit = this.adUnitId;
                Intrinsics.checkNotNull(adUnit);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AppOpenAd.load(app, adUnit, requestBuilder.build(), loadCallback);
                this.retryCount = 0.0D;
                // Set after the request is issued; the callbacks above clear it when the load
                // settles.
                this.isAdLoading = true;
            }
        }

    }

    /**
     * Unlike the app-open load, this needs a live activity as the load context, so it does nothing
     * while currentActivity is null or the unit ID is empty.
     */
    public final void loadInterstitialAd() {
        if (this.currentActivity != null) {
            String unitId = this.adUnitId;
            if (unitId != null) {
                Intrinsics.checkNotNull(unitId);
                if (unitId.length() != 0) {
                    InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
                        @Override
                        public final void onAdLoaded(InterstitialAd ad) {
                            Log.d("proxads_open_admob", "AdmobOpenApp onAdLoaded");
                            AdmobOpenAppManager.this.isAdLoading = false;
                            AdmobOpenAppManager.this.retryCount = 0.0D;
                            if (AdmobOpenAppManager.this.fullScreenCallback == null) {
                                AdmobOpenAppManager.this.fullScreenCallback = new FullScreenContentCallback();
                            }

                            ad.setFullScreenContentCallback(AdmobOpenAppManager.this.fullScreenCallback);
                            if (AdmobOpenAppManager.this.paidEventListener == null) {
                                AdmobOpenAppManager.this.paidEventListener = new PaidEventListener();
                            }

                            ad.setOnPaidEventListener(AdmobOpenAppManager.this.paidEventListener);
                            // No load time is recorded, so onStart applies no age limit to
                            // interstitials.
                            AdmobOpenAppManager.this.interstitialAd = ad;
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError adError) {
                            Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToLoad: " + adError.getMessage());
                            // Retry with exponential backoff, at most six times.
                            if (AdmobOpenAppManager.this.retryCount < 6.0D) {
                                ++AdmobOpenAppManager.this.retryCount;
                                // Same backoff as the app-open load: 2, 4, 8, 16, 32 and 64
                                // seconds.
                                long delayTime = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(6.0D, AdmobOpenAppManager.this.retryCount)));
                                Handler handler = new Handler(Looper.getMainLooper());
                                Runnable retryTask = new InterstitialRetryTask(AdmobOpenAppManager.this, this);
                                handler.postDelayed(retryTask, delayTime);
                            } else {
                                AdmobOpenAppManager.this.isAdLoading = false;
                                AdmobOpenAppManager.this.retryCount = 0.0D;
                            }
                        }
                    };
                    Activity activity = this.currentActivity;
                    Intrinsics.checkNotNull(activity);
                    String adUnit = this.adUnitId;
                    Intrinsics.checkNotNull(adUnit);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    InterstitialAd.load(activity, adUnit, requestBuilder.build(), loadCallback);
                    this.retryCount = 0.0D;
                    this.isAdLoading = true;
                }
            }
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference only when the current activity itself is destroyed.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both started and resumed update the reference, so it follows the activity now in the
        // foreground.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Called through ProcessLifecycleOwner when the app as a whole enters the foreground, once
     * registerLifecycle has added this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        // No activity has started or resumed since the last destroy: there is nothing to show on.
        if (activity == null) {
            return;
        }
        // With no connection, nothing is shown or loaded, and showingCallback is not called.
        if (!AdManager.Helper.isNetworkAvailable(activity)) {
            Log.d("proxads_open_admob", "AdmobOpenApp cannot show because device is not connected to the internet");
            return;
        }

        // The callback fires before the skip and disable checks, so it runs on every connected
        // foreground even when no ad follows.
        ShowingCallback callback = this.showingCallback;
        if (callback != null) {
            Activity shownActivity = this.currentActivity;
            Intrinsics.checkNotNull(shownActivity);
            callback.onShow(shownActivity);
        }

        // Clearing the flag here means exactly one foreground is skipped.
        if (skipNextShow) {
            skipNextShow = false;
            return;
        }
        if (isDisabled) {
            return;
        }

        // The loading, showing and unknown-type cases each end in a single log line and show
        // nothing.
        String message;
        if (this.isAdLoading) {
            message = "AdmobOpenApp cannot show because ads are being loading";
        } else if (this.isAdShowing) {
            message = "AdmobOpenApp cannot show because ads are being showing";
        } else {
            String type = this.adType;
            if (Intrinsics.areEqual(type, "open")) {
                // A loaded open ad is only shown within four hours of loading.
                if (this.openAd != null && new Date().getTime() - this.loadTimeMillis < 14400000L) {
                    if (this.currentActivity == null) {
                        return;
                    }
                    ArrayList excluded = this.excludedActivities;
                    Intrinsics.checkNotNull(excluded);
                    Activity current = this.currentActivity;
                    Intrinsics.checkNotNull(current);
                    // An excluded activity or isEnabled being false suppresses the show but keeps
                    // the ad for a later foreground.
                    if (!excluded.contains(current.getClass()) && this.isEnabled) {
                        AppOpenAd ad = this.openAd;
                        Intrinsics.checkNotNull(ad);
                        Activity showOn = this.currentActivity;
                        Intrinsics.checkNotNull(showOn);
                        // isAdShowing is not set here; it becomes true only when the SDK reports
                        // the ad on screen.
                        ad.show(showOn);
                    }
                    return;
                }
                // Reached when no open ad is loaded or it is older than 14400000 ms (4 ×
                // 3,600,000); a reload starts so the next foreground can show it.
                Log.d("proxads_open_admob", "AdmobOpenApp cannot show because ads have just started loading");
                loadAppOpenAd();
                return;
            }

            if (Intrinsics.areEqual(type, "inter")) {
                if (this.interstitialAd != null) {
                    if (this.currentActivity == null) {
                        return;
                    }
                    ArrayList excluded = this.excludedActivities;
                    Intrinsics.checkNotNull(excluded);
                    Activity current = this.currentActivity;
                    Intrinsics.checkNotNull(current);
                    if (!excluded.contains(current.getClass()) && this.isEnabled) {
                        Activity showOn = this.currentActivity;
                        Intrinsics.checkNotNull(showOn);
                        // The interstitial is not shown directly here; a loading dialog appears
                        // and DismissDialogTask runs 1500 ms later with this manager and that
                        // dialog.
                        Dialog loadingDialog = new LoadingDialog(showOn);
                        loadingDialog.show();
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new DismissDialogTask(this, loadingDialog), 1500L);
                    }
                    return;
                }
                Log.d("proxads_open_admob", "AdmobOpenApp cannot show because ads have just started loading");
                loadInterstitialAd();
                return;
            }

            // For any other adType, the setup message is logged only when an application and a
            // non-empty unit ID are set; otherwise the method returns silently.
            if (this.application == null) {
                return;
            }

            String unitId = this.adUnitId;
            if (unitId == null || unitId.length() == 0) {
                return;
            }

            message = "AdmobOpenApp cannot show. Please set setOpenType()";
        }

        Log.d("proxads_open_admob", message);
    }

    /**
     * Wires the manager to the app: the open-ad unit, the show callback, the activity callbacks
     * (which track the current activity) and the process lifecycle (ON_START = the app came to
     * the foreground).
     */
    public final void registerLifecycle(Application application, String adUnitId, ShowingCallback callback) {
        this.application = application;
        this.adUnitId = adUnitId;
        this.showingCallback = callback;
        application.registerActivityLifecycleCallbacks(this);
        // An existing list is kept, so exclusions added before registration survive.
        if (this.excludedActivities == null) {
            this.excludedActivities = new ArrayList<>();
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Private so instances come only from InstanceHolder.getInstance.
     */
    private AdmobOpenAppManager() {
    }

    /**
     * One shared instance serves both app-open and interstitial ads, so its handlers change the
     * manager's shared state rather than per-ad state.
     */
    public final class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
        @Override
        public final void onAdDismissedFullScreenContent() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdDismissedFullScreenContent");
            AdmobOpenAppManager manager = AdmobOpenAppManager.this;
            // Clears the used ad and reloads by adType so the next foreground has a fresh ad.
            manager.openAd = null;
            manager.interstitialAd = null;
            manager.isAdShowing = false;
            String type = manager.adType;
            if (Intrinsics.areEqual(type, "open")) {
                AdmobOpenAppManager.this.loadAppOpenAd();
            } else if (Intrinsics.areEqual(type, "inter")) {
                AdmobOpenAppManager.this.loadInterstitialAd();
            }

        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdFailedToShowFullScreenContent: " + adError.getMessage());
            // Only the flag is reset; the ad reference is kept, so a later foreground may try the
            // same app-open ad again if it is still fresh.
            AdmobOpenAppManager.this.isAdShowing = false;
        }

        @Override
        public final void onAdClicked() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdClicked");
        }

        @Override
        public final void onAdImpression() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdImpression");
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            Log.d("proxads_open_admob", "AdmobOpenApp onAdShowedFullScreenContent");
            // Blocks onStart from starting another show while this ad covers the screen.
            AdmobOpenAppManager.this.isAdShowing = true;
        }
    }

    public final class PaidEventListener implements OnPaidEventListener {
        @Override
        public final void onPaidEvent(AdValue adValue) {
            // Only logs the event; the paid value is not read.
            Log.d("proxads_open_admob", "AdmobOpenApp onPaidEvent");
        }
    }

    public static final class InstanceHolder {
        public static AdmobOpenAppManager getInstance() {
            Class<AdmobOpenAppManager> lock = AdmobOpenAppManager.class;
            // The null check and the creation both happen under the class lock, so concurrent
            // callers get one instance; the nested block locks the same monitor again.
            synchronized (lock) {
                if (AdmobOpenAppManager.instance == null) {
                    synchronized (lock) {
                        AdmobOpenAppManager.instance = new AdmobOpenAppManager();
                    }
                }
            }
            AdmobOpenAppManager manager = AdmobOpenAppManager.instance;
            Intrinsics.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Notified from onStart with the current activity on each connected foreground, before the
     * skip and disable checks.
     */
    public interface ShowingCallback {
        void onShow(Activity activity);
    }
}
