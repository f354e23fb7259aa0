/*
 * Relays AdMob banner events into a shared BannerAd state object and the container view it points
 * to. Load results go to state.listener and impressions to state.callback, and the loading,
 * impression and shimmer fields are updated along the way. For banners marked collapsible "top" or
 * "bottom", opening and closing reset the container height to the ad's size. The container is
 * hidden when loading fails without network and shown on load for adaptive banners.
 */
package ads2

import android.content.res.Resources
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager
import ads.AdManager

class BannerAdListener(val state: BannerAd) : AdListener() {
    override fun onAdClosed() {
        Log.d(state.logTag, "BannerAdmob onAdClosed")
        if (state.collapsible == "top" || state.collapsible == "bottom") {
            state.container?.let { layout ->
                val params = layout.layoutParams
                val h = state.ad?.adSize?.height ?: 0
                // Converts the ad height from dp to pixels: 50 dp at density 2.0 gives 100 px. A
                // missing ad or adSize gives 0 and collapses the container.
                params.height = (h * Resources.getSystem().displayMetrics.density).toInt()
                layout.layoutParams = params
            }
        }
    }
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(state.logTag, "BannerAdmob onAdFailedToLoad: ${loadAdError.message}")
        state.listener?.onAdFailed(loadAdError.message)
        // With network available, the container keeps its visibility after a failure.
        if (!AdManager.Helper.isNetworkAvailable(state.activity)) {
            state.container?.visibility = View.GONE
        }
    }
    override fun onAdImpression() {
        Log.d(state.logTag, "BannerAdmob onAdImpression")
        state.isImpressed = true
        state.callback?.onAdImpression()

        // Đảm bảo shimmer được gỡ nếu còn sót
        if (state.shimmerView != null) {
            // In a destroyed activity the shimmer is left in place and shimmerView stays non-null.
            if (!state.activity.isDestroyed) {
                state.container?.removeView(state.shimmerView)
                state.shimmerView = null
            }
        }
    }
    override fun onAdLoaded() {
        Log.d(state.logTag, "BannerAdmob onAdLoaded")
        state.isLoading = false
        state.listener?.onAdLoaded()
        // Only adaptive banners are made visible here, and only while the network is up.
        if (state.adaptive) {
            if (AdManager.Helper.isNetworkAvailable(state.activity)) {
                state.container?.visibility = View.VISIBLE
            }
        }
    }
    override fun onAdOpened() {
        Log.d(state.logTag, "BannerAdmob onAdOpened")
        // Applies the same sizing as onAdClosed.
        if (state.collapsible == "top" || state.collapsible == "bottom") {
            state.container?.let { layout ->
                val params = layout.layoutParams
                val h = state.ad?.adSize?.height ?: 0
                params.height = (h * Resources.getSystem().displayMetrics.density).toInt()
                layout.layoutParams = params
            }
        }
    }
    override fun onAdClicked() {
        Log.d(state.logTag, "BannerAdmob onAdClicked")
        // Each click sets the open-app manager's flag, and nothing in this listener clears it.
        AdmobOpenAppManager.skipNextShow = true
    }
}
