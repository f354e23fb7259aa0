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

import com.google.android.gms.ads.nativead.MediaView
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager

import e7.e_2

import g8.l_2

import listeners.NativeAdLoadedListener

import m7.c3_2
import m7.d3_2
import m7.g0_2
import m7.j_2
import m7.p
import m7.u3_2

import o8.b70
import o8.d00
import o8.ex
import o8.f00

import translate.dog.meaning.R

import ui.ads.FrameAd

import utils.TextFormatter

/**
 * Inflates layoutId into a view of type t7.c_2 (held as adView), builds a loader whose callbacks
 * report to listener and callback, and rebuilds itself after each close.
 */
class NativeAdLoader(activity: Activity, var layoutId: Int, adUnitId: String?) : FrameAd<t7.c_2>(activity, adUnitId) {
    var adLoader: e7.d_2? = null

    companion object {
        @JvmStatic
        fun populateNativeAdView(nativeAd: d00, adView: t7.c_2?) {
            val mediaView: MediaView? = adView?.findViewById(R.id.ad_media)
            adView?.setMediaView(mediaView)
            adView?.headlineView = adView?.findViewById(R.id.ad_headline)
            adView?.bodyView = adView?.findViewById(R.id.ad_body)
            adView?.callToActionView = adView?.findViewById(R.id.ad_call_to_action)
            adView?.iconView = adView?.findViewById(R.id.ad_app_icon)
            adView?.storeView = adView?.findViewById(R.id.ad_advertiser)
            adView?.starRatingView = adView?.findViewById(R.id.ad_stars)

            // Each field sits in its own try so a failed cast or lookup only costs that field; the
            // rest still get filled and the ad is still set below.
            try {
                (adView?.headlineView as TextView).text = nativeAd.b()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // A null value hides its view, so layouts with no data for a field show no empty
                // gap.
                if (nativeAd.a() == null) {
                    adView?.bodyView?.visibility = View.GONE
                } else {
                    adView?.bodyView?.visibility = View.VISIBLE
                    (adView?.bodyView as TextView?)?.text = nativeAd.a()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Only the text before the first comma is shown: "Install,Open" becomes "Install"
                // before formatting.
                if (nativeAd.g() == null) {
                    adView?.callToActionView?.visibility = View.GONE
                } else {
                    adView?.callToActionView?.visibility = View.VISIBLE
                    (adView?.callToActionView as Button?)?.text = TextFormatter.format(nativeAd.g()!!.split(",").toTypedArray()[0])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.c == null) {
                    adView?.iconView?.visibility = View.GONE
                } else {
                    (adView?.iconView as ImageView).setImageDrawable(nativeAd.c?.b)
                    adView?.iconView?.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.h() == null) {
                    adView?.priceView?.visibility = View.GONE
                } else {
                    adView?.priceView?.visibility = View.VISIBLE
                    (adView?.priceView as TextView?)?.text = nativeAd.h()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.j() == null) {
                    adView?.storeView?.visibility = View.GONE
                } else {
                    adView?.storeView?.visibility = View.VISIBLE
                    (adView?.storeView as TextView?)?.text = nativeAd.j()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.i() == null) {
                    adView?.starRatingView?.visibility = View.GONE
                } else {
                    (adView?.starRatingView as RatingBar?)?.rating = nativeAd.i()!!.toFloat()
                    adView?.starRatingView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.f() == null) {
                    adView?.advertiserView?.visibility = View.GONE
                } else {
                    (adView?.advertiserView as TextView).text = nativeAd.f()
                    adView?.advertiserView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.i() == null) {
                    adView?.starRatingView?.visibility = View.GONE
                } else {
                    (adView?.starRatingView as RatingBar).rating = nativeAd.i()!!.toFloat()
                    (adView?.starRatingView as RatingBar).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Runs after every block, even ones that threw, so the ad is always attached to the
            // views found above.
            adView?.setNativeAd(nativeAd)
        }
    }

    /**
     * Clears both references, so loadAd does nothing until createView runs again. A
     * RemoteException here is logged, not thrown.
     */
    override fun destroy() {
        adView?.t?.let {
            try {
                it.c()
            } catch (e: RemoteException) {
                b70.e("Unable to destroy native ad view", e)
            }
        }
        adView = null
        adLoader = null
    }

    override fun createView() {
        // attachToRoot is false: the inflated view takes the container's layout params but is
        // added to adView, not the container.
        val rootView = LayoutInflater.from(activity).inflate(layoutId, container, false)
        adView = t7.c_2(activity)
        adView?.addView(rootView)

        l_2.i(activity, "context cannot be null")
        val builder = j_2(p.f.b, activity, adUnitId, ex()).d(activity, false) as g0_2

        // Handles the loaded native ad
        try {
            // If registering fails, it is only logged and the loader is still built.
            builder.j4(f00(NativeAdLoadedListener(this)))
        } catch (e: RemoteException) {
            b70.h("Failed to add google native ad listener", e)
        }

        val adCallback = object : e7.c_2() {
            override fun a() {
                Log.d(tag, "NativeAdmob onAdClosed")
                isImpressed = false
                callback?.onAdClosed()
                // Order matters: destroy drops the old view and loader before reload runs.
                this@NativeAdLoader.destroy()
                this@NativeAdLoader.reload()
            }

            override fun b(adError: e7.k_2) {
                Log.d(tag, "NativeAdmob onAdFailedToLoad: ${adError.b}")
                listener?.onAdFailedToLoad(adError.b)
            }

            override fun c() {
                Log.d(tag, "NativeAdmob onAdImpression")
                isImpressed = true
                callback?.onAdImpression()
            }

            override fun d() {
                Log.d(tag, "NativeAdmob onAdLoaded")
                isLoading = false
                listener?.onAdLoaded()
            }

            override fun e() {
                Log.d(tag, "NativeAdmob onAdOpened")
            }

            override fun t0() {
                Log.d(tag, "NativeAdmob onAdClicked")
                // Nothing in this class clears this flag.
                AdmobOpenAppManager.skipNextShow = true
            }
        }

        try {
            builder.j2(u3_2(adCallback))
        } catch (e: RemoteException) {
            b70.h("Failed to set AdListener.", e)
        }
        // Both branches assign a loader, so adLoader is non-null after createView even if the
        // build fails.
        adLoader = try {
            e7.d_2(activity, builder.d())
        } catch (e: RemoteException) {
            b70.e("Failed to build AdLoader.", e)
            e7.d_2(activity, c3_2(d3_2()))
        }
    }

    override fun loadAd() {
        // Set before the request. If adLoader is null, no request is made and isLoading stays
        // true.
        isLoading = true
        adLoader?.a(e_2(e_2.a_2()))
    }
}
