package ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads one native ad for a screen that shows it in its own ad view (a BaseNativeAdView).
 * onLoaded gets the ad; onFailed gets true when the load failed. An ad that arrives after the
 * screen finished is destroyed instead.
 */
class NativeAdLoader(private val activity: Activity) {

    fun load(onLoaded: (NativeAd) -> Unit, onFailed: (Boolean) -> Unit) {
        val adLoader = AdLoader.Builder(activity, AD_UNIT_ID)
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed || activity.isFinishing) {
                    nativeAd.destroy()
                } else {
                    onLoaded(nativeAd)
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "NativeAdLoader onAdFailedToLoad: ${loadAdError.message}")
                    onFailed(true)
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    companion object {
        private const val TAG = "proxads_admob"
        const val AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
    }
}
