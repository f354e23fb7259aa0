/*
 * Loads one native ad into a NativeAdView built from layoutId and fills that view's asset subviews
 * from the loaded ad. setUpAd inflates the layout into a fresh ad view and builds adLoader with a
 * loaded-ad listener and an AdListener. The AdListener reports to listener and callback and keeps
 * isLoading and isImpressed up to date. setUpAd must run before loadAd, because until then
 * adLoader is null and loadAd only sets isLoading. Closing the ad calls destroy and then reload,
 * and a click sets AdmobOpenAppManager.skipNextShow.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager

import listeners.NativeAdLoadedListener

import translate.dog.meaning.R

import ui.ads.FrameAd

import utils.TextFormatter

/**
 * Inflates layoutId into a NativeAdView (held as ad), builds a loader whose callbacks
 * report to listener and callback, and rebuilds itself after each close.
 */
class NativeAdLoader(activity: Activity, var layoutId: Int, adUnitId: String?) : FrameAd<NativeAdView>(activity, adUnitId) {
    /**
     * Null until setUpAd builds it; destroy sets it back to null.
     */
    var adLoader: AdLoader? = null

    companion object {
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView?) {
            // If the layout has no ad_media view, findViewById returns null and setMediaView gets
            // null.
            val mediaView: MediaView? = adView?.findViewById(R.id.ad_media)
            adView?.setMediaView(mediaView)
            adView?.headlineView = adView?.findViewById(R.id.ad_headline)
            adView?.bodyView = adView?.findViewById(R.id.ad_body)
            adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
            adView?.iconView = adView?.findViewById(R.id.ad_app_icon)
            adView?.advertiserView = adView?.findViewById(R.id.ad_advertiser)
            adView?.starRatingView = adView?.findViewById(R.id.ad_stars)

            // Each asset sits in its own try, so a missing view or a failed cast is printed and
            // the remaining assets are still filled; a null adView makes the non-null casts throw
            // and land here too.
            try {
                (adView?.headlineView as TextView).text = nativeAd.headline
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // GONE rather than INVISIBLE, so an ad without a body leaves no empty gap in the
                // layout.
                if (nativeAd.body == null) {
                    adView?.bodyView?.visibility = View.GONE
                } else {
                    adView?.bodyView?.visibility = View.VISIBLE
                    (adView?.bodyView as TextView?)?.text = nativeAd.body
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.callToAction == null) {
                    adView?.callToActionView?.visibility = View.GONE
                } else {
                    // Only the text before the first comma is kept, so "Install,Free" becomes
                    // "Install" before TextFormatter.format; with no comma the whole string is
                    // used.
                    adView?.callToActionView?.visibility = View.VISIBLE
                    (adView?.callToActionView as Button?)?.text = TextFormatter.format(nativeAd.callToAction!!.split(",").toTypedArray()[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The icon's drawable is set before the view is made visible, so it never shows
                // empty.
                if (nativeAd.icon == null) {
                    adView?.iconView?.visibility = View.GONE
                } else {
                    (adView?.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    adView?.iconView?.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Unlike the views above, priceView and storeView are not assigned in this method;
                // when they are null the safe calls turn these blocks into no-ops.
                if (nativeAd.price == null) {
                    adView?.priceView?.visibility = View.GONE
                } else {
                    adView?.priceView?.visibility = View.VISIBLE
                    (adView?.priceView as TextView?)?.text = nativeAd.price
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.store == null) {
                    adView?.storeView?.visibility = View.GONE
                } else {
                    adView?.storeView?.visibility = View.VISIBLE
                    (adView?.storeView as TextView?)?.text = nativeAd.store
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // starRating is a Double, so a rating of 4.5 becomes 4.5f on the RatingBar.
                if (nativeAd.starRating == null) {
                    adView?.starRatingView?.visibility = View.GONE
                } else {
                    (adView?.starRatingView as RatingBar?)?.rating = nativeAd.starRating!!.toFloat()
                    adView?.starRatingView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.advertiser == null) {
                    adView?.advertiserView?.visibility = View.GONE
                } else {
                    (adView?.advertiserView as TextView).text = nativeAd.advertiser
                    adView?.advertiserView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.starRating == null) {
                    adView?.starRatingView?.visibility = View.GONE
                } else {
                    (adView?.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    adView?.starRatingView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Called last, so every asset view registered above is in place when the ad is bound
            // to the view.
            adView?.setNativeAd(nativeAd)
        }
    }

    /**
     * Clears both references, so loadAd does nothing until setUpAd runs again. A
     * RemoteException here is logged, not thrown.
     */
    override fun destroy() {
        ad?.let {
            try {
                it.destroy()
            } catch (e: RemoteException) {
                Log.e(logTag, "Unable to destroy native ad view", e)
            }
        }
        ad = null
        adLoader = null
    }

    /**
     * Each call creates a new NativeAdView and a new loader. The close path relies on this after
     * destroy has cleared both.
     */
    override fun setUpAd() {
        // attachToRoot is false: the inflated view takes the container's layout params but is
        // added to ad, not the container.
        val rootView = LayoutInflater.from(activity).inflate(layoutId, container, false)
        ad = NativeAdView(activity)
        ad?.addView(rootView)

        // The same adUnitId is used for every rebuild.
        val builder = AdLoader.Builder(activity, adUnitId)

        // Handles the loaded native ad
        try {
            // The loaded-ad callback is given this instance.
            builder.forNativeAd(NativeAdLoadedListener(this))
        } catch (e: RemoteException) {
            Log.w(logTag, "Failed to add google native ad listener", e)
        }

        val adCallback = object : AdListener() {
            override fun onAdClosed() {
                Log.d(logTag, "NativeAdmob onAdClosed")
                // Cleared so the next ad starts out as not impressed.
                isImpressed = false
                callback?.onAdClosed()
                // destroy runs before reload, so reload starts with ad and adLoader both null.
                this@NativeAdLoader.destroy()
                this@NativeAdLoader.reload()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(logTag, "NativeAdmob onAdFailedToLoad: ${adError.message}")
                listener?.onAdFailed(adError.message)
            }

            override fun onAdImpression() {
                Log.d(logTag, "NativeAdmob onAdImpression")
                isImpressed = true
                callback?.onAdImpression()
            }

            override fun onAdLoaded() {
                Log.d(logTag, "NativeAdmob onAdLoaded")
                // isLoading is cleared here on success; the failure callback below leaves it as it
                // is.
                isLoading = false
                listener?.onAdLoaded()
            }

            override fun onAdOpened() {
                Log.d(logTag, "NativeAdmob onAdOpened")
            }

            override fun onAdClicked() {
                Log.d(logTag, "NativeAdmob onAdClicked")
                // This class sets the flag and never clears it.
                AdmobOpenAppManager.skipNextShow = true
            }
        }

        try {
            builder.withAdListener(adCallback)
        } catch (e: RemoteException) {
            Log.w(logTag, "Failed to set AdListener.", e)
        }
        // adLoader is non-null after setUpAd.
        adLoader = builder.build()
    }

    /**
     * isLoading is set before the request is made. Each call sends a new, empty AdRequest.
     */
    override fun loadAd() {
        isLoading = true
        adLoader?.loadAd(AdRequest.Builder().build())
    }
}
