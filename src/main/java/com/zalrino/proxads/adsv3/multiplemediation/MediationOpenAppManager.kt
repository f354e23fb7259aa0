/*
 * Keeps one process-wide manager that loads app-open and interstitial ads from AdMob or AppLovin
 * MAX under a single ad unit id, and tracks the foreground activity through activity lifecycle
 * callbacks. registerLifecycle must run first. It stores the application and the Callback, creates
 * the disabled-screen list and subscribes to process start, which asks the Callback to initialise
 * ads. All four load paths share one loading flag, one showing flag and one retry counter, so a
 * failure in one format advances the backoff of any other. Failed loads are retried on the main
 * looper with delays doubling from 2 to 64 seconds, and a hidden or dismissed ad triggers a reload
 * of the same format.
 */
package com.zalrino.proxads.adsv3.multiplemediation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zalrino.proxads.adsv3.ProxAds
import com.zalrino.proxads.adsv3.remoteconfig.type.OpenType

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Loads app-open and interstitial ads from AdMob or AppLovin MAX,
 * retrying failed loads with exponential backoff, and tracks the current activity.
 */
class MediationOpenAppManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    // Shared
    private var myApplication: Application? = null
    /**
     * Set on every activity start and resume, and cleared only when that same activity is
     * destroyed. The MAX constructors and the AdMob interstitial load use it as context, and
     * several paths unwrap it with !!, so they throw while no activity is current.
     */
    private var currentActivity: Activity? = null
    /**
     * One id serves every network and format. A null or empty id makes the AdMob loaders and the
     * deferred MAX re-creation return without loading.
     */
    private var adId: String? = null
    /**
     * True from the moment a load is issued until it succeeds or the retry budget runs out; it
     * stays true across the delayed retries in between.
     */
    private var isLoadingAd = false
    /**
     * Raised by the display callbacks of both networks and lowered on hide, dismissal or display
     * failure.
     */
    private var isShowingAd = false

    // AdMob
    private var loadTime: Long = 0
    /**
     * Kept until dismissed; isAdAvailable counts it as usable only within four hours of loadTime.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * The shared dismissal callback uses a non-null value here to tell an interstitial apart from
     * an app-open ad.
     */
    private var interstitialAd: InterstitialAd? = null
    private var mListener: AdmobOpenAdsCallback? = null
    private var onPaidEventListener: AdmobPaidEventCallback? = null
    /**
     * Kept as a Double so it feeds 2.0.pow directly; it counts consecutive failures across all
     * formats, not per format.
     */
    private var retryAttempt = 0.0

    // Max
    private var maxAppOpenAd: MaxAppOpenAd? = null
    private var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Null until registerLifecycle runs; holds the activity classes registered through
     * registerDisableOpenAdsAt.
     */
    private var disableOpenAdsList: MutableList<Class<*>?>? = null
    private var openAdsEnable = true
    private var mOpenType: String? = null
    /**
     * Null until registerLifecycle; onStart does nothing while it is unset.
     */
    private var callback: Callback? = null

    /**
     * Implemented by the host to start ad setup; it receives the current activity on each process
     * start and on every setOpenAdsId call.
     */
    interface Callback {
        fun initAds(activity: Activity?)
    }

    fun setOpenType(@OpenType openType: String) {
        mOpenType = openType
    }

    /**
     * Must precede every other call, because it creates the disabled list and attaches this object
     * to both the per-activity and the process lifecycle.
     */
    fun registerLifecycle(
        application: Application,
        callback: Callback
    ) {
        myApplication = application
        this.callback = callback
        application.registerActivityLifecycleCallbacks(this)
        disableOpenAdsList = ArrayList()
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Re-runs onStart at once so the host can set up ads against the new id without waiting for
     * the next foreground.
     */
    fun setOpenAdsId(adId: String?) {
        this.adId = adId
        onStart()
    }

    /**
     * Once a Callback is stored, the current activity is unwrapped with !!, so this throws if no
     * activity has started or the last one was destroyed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {
        if (callback != null) {
            callback!!.initAds(currentActivity!!)
        }
    }

    /**
     * Only reports why showing is blocked, checking loading before showing; when neither flag is
     * set it does nothing.
     */
    private fun showAds() {
        if (isLoadingAd) {
            Log.d(TAG, "MediationOpenApp cannot show because ads are being loading")
        } else if (isShowingAd) {
            Log.d(TAG, "MediationOpenApp cannot show because ads are being showing")
        }
    }

    /**
     * Builds a fresh MAX app-open ad for the current activity, resets the retry budget and
     * attaches listeners, but does not load; loadOpenAdsMax must follow. Both adId and
     * currentActivity must be non-null here.
     */
    private fun initOpenAdsMax() {
        maxAppOpenAd = MaxAppOpenAd(adId!!, currentActivity!!)
        retryAttempt = 0.0
        initAdListener()
    }

    private fun initInterAdsMax() {
        maxInterstitialAd = MaxInterstitialAd(adId!!, currentActivity!!)
        retryAttempt = 0.0
        initInterAdListener()
    }

    /**
     * The listeners capture the fields rather than the ad, so a later re-creation through
     * initOpenAdsMax must attach them again, which that method does.
     */
    private fun initAdListener() {
        if (maxAppOpenAd != null) {
            // Each paid impression is forwarded to ProxAds with the current activity; with none
            // (after a destroy) it is only logged here.
            maxAppOpenAd!!.setRevenueListener { ad: MaxAd ->
                currentActivity?.let {
                    ProxAds.instance.logMaxPaidEvent(
                        it,
                        ad
                    )
                }
                Log.d("AdRevenue", "-------------------------------------------")
                Log.d("AdRevenue", "MediationOpenApp Revenue: " + ad.revenue)
                Log.d("AdRevenue", "MediationOpenApp NetworkName: " + ad.networkName)
                Log.d("AdRevenue", "MediationOpenApp AdUnitId: " + ad.adUnitId)
                Log.d("AdRevenue", "MediationOpenApp Placement: " + ad.placement)
                Log.d("AdRevenue", "-------------------------------------------")
            }
        }
        if (maxAppOpenAd != null) {
            maxAppOpenAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdLoaded")
                    isLoadingAd = false
                    retryAttempt = 0.0
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdDisplayed")
                    isShowingAd = true
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdHidden")
                    isShowingAd = false
                    // Preload the next ad
                    if (maxAppOpenAd == null) {
                        // If the field was cleared, the ad is rebuilt only when an id and an
                        // activity exist; otherwise no preload happens.
                        if (adId == null || adId!!.isEmpty() || currentActivity == null) return
                        initOpenAdsMax()
                    }
                    loadOpenAdsMax()
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdClicked")
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Log.d(TAG, "MediationOpenApp onAdLoadFailed: " + error.message)
                    // Retry with exponential backoff
                    if (DEFAULT_MAX_RETRY_ATTEMPT > retryAttempt) {
                        // The counter is raised before the delay is computed. The first failure
                        // waits 2^1 = 2 s, then 4, 8, 16 and 32 s, and the sixth waits 64 s. On
                        // the seventh, 6 > 6 is false, so the else branch gives up. coerceAtMost
                        // caps the exponent at 6.
                        retryAttempt++
                        val delayMillis =
                            TimeUnit.SECONDS.toMillis(
                                2.0.pow(retryAttempt.coerceAtMost(DEFAULT_MAX_RETRY_ATTEMPT.toDouble())).toLong()
                            )
                        // The runnable reads the fields when it fires, so it uses whatever ad, id
                        // and activity are current after the delay.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (maxAppOpenAd == null) {
                                if (adId == null || adId!!
                                        .isEmpty() || currentActivity == null
                                ) return@postDelayed
                                initOpenAdsMax()
                            }
                            // loadOpenAdsMax does not touch retryAttempt, so the count keeps
                            // climbing until onAdLoaded resets it.
                            loadOpenAdsMax()
                        }, delayMillis)
                    } else {
                        // Giving up leaves no pending load; the next explicit load starts with a
                        // full budget.
                        isLoadingAd = false
                        retryAttempt = 0.0
                    }
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Log.d(TAG, "MediationOpenApp onAdDisplayFailed: " + error.message)
                    isShowingAd = false
                }
            })
        }
    }

    /**
     * Same wiring as initAdListener, applied to the interstitial; it shares the same flags and
     * retry counter.
     */
    private fun initInterAdListener() {
        if (maxInterstitialAd != null) {
            maxInterstitialAd!!.setRevenueListener { ad: MaxAd ->
                currentActivity?.let {
                    ProxAds.instance.logMaxPaidEvent(
                        it,
                        ad
                    )
                }
                Log.d("AdRevenue", "-------------------------------------------")
                Log.d("AdRevenue", "MediationOpenApp Revenue: " + ad.revenue)
                Log.d("AdRevenue", "MediationOpenApp NetworkName: " + ad.networkName)
                Log.d("AdRevenue", "MediationOpenApp AdUnitId: " + ad.adUnitId)
                Log.d("AdRevenue", "MediationOpenApp Placement: " + ad.placement)
                Log.d("AdRevenue", "-------------------------------------------")
            }
        }
        if (maxInterstitialAd != null) {
            maxInterstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdLoaded")
                    isLoadingAd = false
                    retryAttempt = 0.0
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdDisplayed")
                    isShowingAd = true
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdHidden")
                    isShowingAd = false
                    // Preload the next ad
                    if (maxInterstitialAd == null) {
                        if (adId == null || adId!!.isEmpty() || currentActivity == null) return
                        initInterAdsMax()
                    }
                    loadInterAdsMax()
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d(TAG, "MediationOpenApp onAdClicked")
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Log.d(TAG, "MediationOpenApp onAdLoadFailed: " + error.message)
                    // Retry with exponential backoff
                    if (DEFAULT_MAX_RETRY_ATTEMPT > retryAttempt) {
                        retryAttempt++
                        val delayMillis =
                            TimeUnit.SECONDS.toMillis(
                                2.0.pow(retryAttempt.coerceAtMost(DEFAULT_MAX_RETRY_ATTEMPT.toDouble())).toLong()
                            )
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (maxInterstitialAd == null) {
                                if (adId == null || adId!!
                                        .isEmpty() || currentActivity == null
                                ) return@postDelayed
                                initInterAdsMax()
                            }
                            // Reloads into the existing interstitial object; only initInterAdsMax
                            // resets the counter.
                            loadInterAdsMax()
                        }, delayMillis)
                    } else {
                        isLoadingAd = false
                        retryAttempt = 0.0
                    }
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Log.d(TAG, "MediationOpenApp onAdDisplayFailed: " + error.message)
                    isShowingAd = false
                }
            })
        }
    }

    /**
     * Loads a portrait app-open ad with the application as context, so it needs no current
     * activity. It returns silently without an application or a non-empty id.
     */
    private fun loadOpenAdsAdmob() {
        if (myApplication == null || adId == null || adId!!.isEmpty()) return

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "MediationOpenApp onAdLoaded")
                    isLoadingAd = false
                    retryAttempt = 0.0
                    // Both listeners are single lazily created instances, so every AdMob ad loaded
                    // here reports to the same objects.
                    ad.fullScreenContentCallback =
                        getMListener()
                    ad.onPaidEventListener = getOnPaidEventListener()
                    appOpenAd = ad
                    // Start of the four-hour freshness window checked by isAdAvailable.
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "MediationOpenApp onAdFailedToLoad: " + loadAdError.message)
                    // Retry with exponential backoff
                    if (DEFAULT_MAX_RETRY_ATTEMPT > retryAttempt) {
                        retryAttempt++
                        val delayMillis =
                            TimeUnit.SECONDS.toMillis(
                                2.0.pow(retryAttempt.coerceAtMost(DEFAULT_MAX_RETRY_ATTEMPT.toDouble())).toLong()
                            )
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (myApplication == null || adId == null || adId!!
                                    .isEmpty()
                            ) return@postDelayed
                            // The retry passes this same callback object to AppOpenAd.load
                            // directly instead of calling loadOpenAdsAdmob, so the reset below is
                            // skipped and the backoff keeps growing.
                            AppOpenAd.load(
                                myApplication!!,
                                adId!!,
                                AdRequest.Builder().build(),
                                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                this
                            )
                        }, delayMillis)
                    } else {
                        isLoadingAd = false
                        retryAttempt = 0.0
                    }
                }
            }
        AppOpenAd.load(
            myApplication!!,
            adId!!,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
        // Resetting after the first request gives each fresh call to this method a full retry
        // budget.
        retryAttempt = 0.0
        isLoadingAd = true
    }

    private fun loadInterAdsAdmob() {
        // Unlike the app-open path, this uses the current activity as context, so it returns early
        // when none exists.
        if (currentActivity == null || adId == null || adId!!.isEmpty()) return

        val loadCallback: InterstitialAdLoadCallback =
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "MediationOpenApp onAdLoaded")
                    isLoadingAd = false
                    retryAttempt = 0.0
                    ad.fullScreenContentCallback =
                        getMListener()
                    ad.onPaidEventListener = getOnPaidEventListener()
                    // No load time is recorded for interstitials, so isAdAvailable never reflects
                    // them.
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "MediationOpenApp onAdFailedToLoad: " + loadAdError.message)
                    // Retry with exponential backoff
                    if (DEFAULT_MAX_RETRY_ATTEMPT > retryAttempt) {
                        retryAttempt++
                        val delayMillis =
                            TimeUnit.SECONDS.toMillis(
                                2.0.pow(retryAttempt.coerceAtMost(DEFAULT_MAX_RETRY_ATTEMPT.toDouble())).toLong()
                            )
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (currentActivity == null || adId == null || adId!!
                                    .isEmpty()
                            ) return@postDelayed
                            InterstitialAd.load(
                                currentActivity!!,
                                adId!!,
                                AdRequest.Builder().build(),
                                this
                            )
                        }, delayMillis)
                    } else {
                        isLoadingAd = false
                        retryAttempt = 0.0
                    }
                }
            }
        InterstitialAd.load(
            currentActivity!!,
            adId!!,
            AdRequest.Builder().build(),
            loadCallback
        )
        retryAttempt = 0.0
        isLoadingAd = true
    }

    private fun loadOpenAdsMax() {
        // A null ad means the matching init method has not run; the call returns without setting
        // the loading flag.
        if (maxAppOpenAd == null) return
        maxAppOpenAd!!.loadAd()
        isLoadingAd = true
    }

    private fun loadInterAdsMax() {
        if (maxInterstitialAd == null) return
        maxInterstitialAd!!.loadAd()
        isLoadingAd = true
    }

    /**
     * Example: loaded three hours ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
     * 14,400,000, so the ad is available; at five hours it is not.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    /**
     * loadTime starts at 0, so before any load the difference is the whole epoch time and the
     * result is false for any small numHours.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Throws before registerLifecycle. Duplicates are kept, and removeDisableOpenAdsAt drops only
     * the first matching entry.
     */
    fun registerDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList!!.add(cls)
    }

    fun removeDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList!!.remove(cls)
    }

    /**
     * Matches the exact runtime class, so subclasses of a registered activity are not matched. It
     * throws without a current activity or before registration.
     */
    private fun inDisableOpenAdsList(): Boolean {
        return disableOpenAdsList!!.contains(currentActivity!!.javaClass)
    }

    /**
     * Only flips openAdsEnable, which enableOpenAds sets back.
     */
    fun disableOpenAds() {
        openAdsEnable = false
    }

    fun enableOpenAds() {
        openAdsEnable = true
    }

    /**
     * Created on first use and reused for every later AdMob ad.
     */
    private fun getMListener(): AdmobOpenAdsCallback? {
        if (mListener == null) {
            mListener =
                AdmobOpenAdsCallback()
        }
        return mListener
    }

    private fun getOnPaidEventListener(): AdmobPaidEventCallback? {
        if (onPaidEventListener == null) {
            onPaidEventListener =
                AdmobPaidEventCallback()
        }
        return onPaidEventListener
    }

    /**
     * One instance serves both AdMob formats, so dismissal decides the format by which ad field is
     * still set.
     */
    private inner class AdmobOpenAdsCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d(TAG, "MediationOpenApp onAdDismissedFullScreenContent")
            // Interstitials share this callback: a dismissed one is dropped and reloaded instead.
            if (interstitialAd != null) {
                interstitialAd = null
                isShowingAd = false
                // The early return keeps an interstitial dismissal from also clearing and
                // reloading the app-open ad.
                loadInterAdsAdmob()
                return
            }
            appOpenAd = null
            isShowingAd = false
            loadOpenAdsAdmob()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d(TAG, "MediationOpenApp onAdFailedToShowFullScreenContent: " + adError.message)
            isShowingAd = false
        }

        override fun onAdShowedFullScreenContent() {
            Log.d(TAG, "MediationOpenApp onAdShowedFullScreenContent")
            isShowingAd = true
        }

        override fun onAdClicked() {
            Log.d(TAG, "MediationOpenApp onAdClicked")
        }

        override fun onAdImpression() {
            Log.d(TAG, "MediationOpenApp onAdImpression")
        }
    }

    /**
     * Only logs; unlike the MAX revenue listeners, it forwards nothing to ProxAds.
     */
    private inner class AdmobPaidEventCallback : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Log.d(TAG, "MediationOpenApp onPaidEvent")
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    /**
     * Both start and resume overwrite the field, so the last activity to come forward wins.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * The identity check keeps the destruction of a background activity from clearing the activity
     * in front.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the current activity itself is destroyed.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        /**
         * Caps both the number of retries and the backoff exponent, giving at most 64 seconds
         * between attempts.
         */
        private const val DEFAULT_MAX_RETRY_ATTEMPT = 6

        private const val TAG = "proxads"

        /**
         * Volatile so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: MediationOpenAppManager? = null

        @JvmStatic
        val instance: MediationOpenAppManager
            get() {
                // Double-checked locking: the unsynchronised check avoids the lock once the
                // instance exists, and the second check stops two racing threads from building two
                // instances.
                if (INSTANCE == null) {
                    synchronized(MediationOpenAppManager::class.java) {
                        if (INSTANCE == null) INSTANCE =
                            MediationOpenAppManager()
                    }
                }
                return INSTANCE!!
            }
    }
}
