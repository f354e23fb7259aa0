package com.zalrino.proxads.adsv3

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalrino.proxads.adsv3.base.BaseAds
import com.zalrino.proxads.adsv3.callback.AdsCallback
import com.zalrino.proxads.adsv3.callback.LoadCallback
import com.zalrino.proxads.adsv3.max.MaxBannerAds
import com.zalrino.proxads.adsv3.max.MaxInterstitialAds
import com.zalrino.proxads.adsv3.max.MaxMRECsAds
import com.zalrino.proxads.adsv3.max.MaxRewardAds
import com.zalrino.proxads.adsv3.max.nativeads.CustomMaxNativeAdViews
import com.zalrino.proxads.adsv3.max.nativeads.MaxNativeAds
import com.zalrino.proxads.adsv3.max.openads.MaxOpenAds

import dialog.LoadingDialog

import translate.dog.meaning.R

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.math.pow

/**
 * ProxAds là lớp trung tâm để quản lý toàn bộ vòng đời quảng cáo trong ứng dụng.
 *
 * Class thiết kế theo mô hình Singleton, sử dụng `getInstance()` để truy cập cùng một instance duy nhất.
 * Hỗ trợ các định dạng quảng cáo: Banner, Interstitial, Rewarded, Native, App Open, MREC.
 */
class ProxAds private constructor() {

    companion object {
        private const val TAG = "multiple_mediation"
        const val DEFAULT_MAX_RETRY_ATTEMPT: Int = 6

        private var instance: ProxAds? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ProxAds {
            if (instance == null) {
                instance = ProxAds()
                // The default styles 1, 21 and 41 are registered once, when the singleton is
                // created.
                instance!!.resetStyleNativeList()
            }
            return instance!!
        }

        /**
         * Kiểm tra xem thiết bị có đang kết nối internet hay không.
         *
         * Giúp tránh show quảng cáo khi không có mạng.
         * Sử dụng ConnectivityManager và NetworkCapabilities cho Android M trở lên,
         * hoặc NetworkInfo cho các phiên bản cũ hơn.
         *
         * @param context Context của ứng dụng hoặc activity hiện tại.
         * @return true nếu đang có kết nối (Wi-Fi, Cellular, Ethernet, Bluetooth), false nếu không có.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // A missing or unexpected service counts as offline.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false

            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

                // Any of these transports counts as connected; the result does not depend on
                // whether the network actually reaches the internet.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)

            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo ?: return false
                @Suppress("DEPRECATION")
                networkInfo.isConnected
            }
        }
    }

    /**
     * Storage cho tất cả các loại quảng cáo Interstitial và Rewarded.
     */
    private val adsStorage = HashMap<String, BaseAds<*>>()

    /**
     * Storage cho các quảng cáo Native (MAX SDK).
     */
    val maxNativeAdsViewsStorage = HashMap<String, CustomMaxNativeAdViews>()

    /**
     * Lưu trữ kiểu layout native tương ứng từng style.
     */
    val styleNativeAdsStorage = HashMap<Int, Int>()

    /**
     *
     * Phương thức này luôn hiển thị quảng cáo đầu tiên có thể tải thành công trong tối đa `timeout` milliseconds.
     * Nếu quá thời gian `timeout` milliseconds mà chưa tải được quảng cáo nào thì sẽ huỷ request để tránh treo splash.
     *
     * Lưu ý:
     *  - Quảng cáo chỉ được show khi cả `ads` và `activity` còn hợp lệ (không bị finish hoặc destroy)
     *  - Khi tải thất bại thì tự tải lại cho tới khi hết `timeout`.
     *
     * @param activity Activity đang hiển thị splash
     * @param adsId Id của quảng cáo
     * @param timeout Thời gian chờ tối đa (milliseconds)
     * @param callback Callback trả về sự kiện hiển thị hoặc lỗi
     */
    public fun showMaxInterstitialSplashAds(
        activity: Activity,
        adsId: String,
        timeout: Int,
        callback: AdsCallback?
    ) {
        var isCompleted = false // Dùng để đảm bảo request chỉ xử lý 1 lần

        // Khởi tạo quảng cáo
        var ads: MaxInterstitialAds? = MaxInterstitialAds(activity, adsId, "MaxInterstitialSplash")

        // A dedicated Handler, so removeCallbacksAndMessages(null) below cancels only this call's
        // timeout and nothing else posted to the main looper. A timeout of zero or less runs the
        // timeout on the next looper pass.
        val handler = Handler(Looper.getMainLooper())

        // Bắt đầu đếm timeout
        handler.postDelayed({
            if (isCompleted) return@postDelayed
            // Shared with the load callback below; whichever path sets it first handles the
            // outcome, and the other returns early.
            isCompleted = true

            // Nếu quá timeout mà chưa xử lý thì huỷ request
            ads?.destroyAds()
            // With the reference cleared, later onLoadFailed reloads and onLoadSuccess handling
            // see null, which ends the reload loop.
            ads = null

            // Chỉ callback lỗi nếu activity còn hợp lệ
            if (!activity.isDestroyed && !activity.isFinishing) {
                // On timeout the callback receives onError only; if the activity is gone, it
                // receives nothing.
                callback?.onError("Ad request timed out")
            }
        }, timeout.toLong())

        ads?.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()

                // Vô hiệu hoá tự động reload
                ads?.turnOffAutoReload()

                // Reached after the timeout only if a success still arrives; ads is null by then,
                // so nothing is shown.
                if (isCompleted) return
                isCompleted = true

                // Huỷ timeout để không trigger nữa
                handler.removeCallbacksAndMessages(null)

                // Kiểm tra xem activity còn hợp lệ không
                if (!activity.isDestroyed && !activity.isFinishing && ads != null) {
                    showAdsWithDialogLoading(activity, ads!!, callback)
                    // The postponed show in showAdsWithDialogLoading now holds the ad; dropping
                    // the reference keeps this callback from touching it again.
                    ads = null
                } else {
                    ads?.destroyAds()
                    ads = null
                }
            }

            // Reloads immediately with no backoff, until a success arrives or the timeout nulls
            // ads.
            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                // Reload nếu lỗi
                ads?.load()

                // Không huỷ timeout ở đây để vẫn hiệu lực
            }
        })?.load()
    }

    /**
     *
     * Phương thức này luôn hiển thị quảng cáo đầu tiên có thể tải thành công trong tối đa `timeout` milliseconds.
     * Nếu quá thời gian `timeout` milliseconds mà chưa tải được quảng cáo nào thì sẽ huỷ request để tránh treo splash.
     *
     * Lưu ý:
     *  - Quảng cáo chỉ được show khi cả `ads` và `activity` còn hợp lệ (không bị finish hoặc destroy)
     *  - Khi tải thất bại thì tự tải lại cho tới khi hết `timeout`.
     *
     * @param activity Activity đang hiển thị splash
     * @param adsId Id của quảng cáo
     * @param timeout Thời gian chờ tối đa (milliseconds)
     * @param callback Callback trả về sự kiện hiển thị hoặc lỗi
     */
    public fun showMaxOpenSplashAds(
        activity: Activity,
        adsId: String,
        timeout: Int,
        callback: AdsCallback?
    ) {
        var isCompleted = false // Dùng để đảm bảo request chỉ xử lý 1 lần

        // Khởi tạo quảng cáo
        var ads: MaxOpenAds? = MaxOpenAds(activity, adsId, "MaxOpenSplash")

        // Same flow as showMaxInterstitialSplashAds: this local Handler ensures that clearing its
        // messages cancels only this timeout.
        val handler = Handler(Looper.getMainLooper())

        // Bắt đầu đếm timeout
        handler.postDelayed({
            if (isCompleted) return@postDelayed
            isCompleted = true

            // Nếu quá timeout mà chưa xử lý thì huỷ request
            ads?.destroyAds()
            ads = null

            // Chỉ callback lỗi nếu activity còn hợp lệ
            if (!activity.isDestroyed && !activity.isFinishing) {
                callback?.onError("Ad request timed out")
            }
        }, timeout.toLong())

        ads?.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()

                // Vô hiệu hoá tự động reload
                ads?.turnOffAutoReload()

                if (isCompleted) return
                isCompleted = true

                // Huỷ timeout để không trigger nữa
                handler.removeCallbacksAndMessages(null)

                // Kiểm tra xem activity còn hợp lệ không
                if (!activity.isDestroyed && !activity.isFinishing && ads != null) {
                    showAdsWithDialogLoading(activity, ads!!, callback)
                    ads = null
                } else {
                    ads?.destroyAds()
                    ads = null
                }
            }

            // Immediate reload with no backoff; it ends when the timeout sets ads to null.
            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                // Reload nếu lỗi
                ads?.load()

                // Không huỷ timeout ở đây để vẫn hiệu lực
            }
        })?.load()
    }

    /**
     * Khởi tạo trước một quảng cáo Interstitial từ MAX SDK.
     * Tự động retry lại nếu gặp lỗi tải quảng cáo cho tới khi đạt tới
     * giá trị tối đa có thể thử lại.
     *
     * @param activity Activity hiện tại, dùng để khởi tạo quảng cáo.
     * @param adsId Id quảng cáo (AdUnit ID của MAX).
     * @param maxRetryAttempt Số lần tối đa cho phép tự động retry nếu load thất bại.
     */
    public fun initMaxInterstitialAds(
        activity: Activity,
        adsId: String,
        maxRetryAttempt: Int = DEFAULT_MAX_RETRY_ATTEMPT,
    ) {
        // Interstitial and rewarded ads share adsStorage, so an id already stored by
        // initMaxRewardAds is skipped here too. Once retries run out the ad is destroyed and its
        // entry dropped, so a later init with the same id starts again.
        if (adsStorage[adsId] != null) return

        val maxInterstitialAds = MaxInterstitialAds(activity, adsId)
        adsStorage[adsId] = maxInterstitialAds

        var retryAttempt = 0.0
        maxInterstitialAds.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                // A success resets the counter, so the retry budget applies to each run of
                // consecutive failures.
                retryAttempt = 0.0
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)

                // With the default of 6, retries 1 to 6 wait 2, 4, 8, 16, 32 and 64 s (126 s in
                // all, 7 loads counting the first); the 7th failure gives up.
                if (maxRetryAttempt > retryAttempt) {
                    // Flow reload chỉ gọi khi đang retry
                    retryAttempt += 1
                    // 2^min(attempt, 6) seconds, so a single delay never exceeds 64 s even when
                    // maxRetryAttempt is larger.
                    val delayMs = TimeUnit.SECONDS.toMillis(2.0.pow(retryAttempt.coerceAtMost(6.0)).toLong())

                    Handler(Looper.getMainLooper()).postDelayed({
                        maxInterstitialAds.load()
                    }, delayMs)
                } else {
                    // Hết số lần retry: kết thúc trạng thái loading rồi huỷ quảng cáo
                    maxInterstitialAds.onLoadSuccess()
                    maxInterstitialAds.destroyAds()
                    adsStorage.remove(adsId, maxInterstitialAds)
                }
            }
        })

        maxInterstitialAds.load()
    }

    /**
     * Hiển thị quảng cáo Interstitial tương ứng với adsId đã được init trước đó.
     *
     * - Nếu hiển thị thành công trả về true, nếu không trả về false.
     * - Nếu quảng cáo chưa sẵn sàng thì tự gọi load().
     *
     * @param activity Activity hiện tại, dùng để khởi tạo quảng cáo.
     * @param adsId Id quảng cáo (AdUnit ID của MAX).
     * @param callback Callback để xử lý sự kiện liên quan đến quảng cáo. Giá trị null cho phép.
     * @return Boolean trả về kết quả hiển thị (true) hoặc lỗi (false).
     */
    public fun showMaxInterstitialAds(activity: Activity, adsId: String, callback: AdsCallback?): Boolean {
        // adsStorage holds both interstitial and rewarded objects, so this returns whichever type
        // was stored under adsId.
        val maxInterstitialAds = adsStorage[adsId]
        if (maxInterstitialAds == null) {
            callback?.onError("Please initMaxInterstitialAds() first")
            return false
        }

        // Checked before availability, so no second load() starts while one is in progress.
        if (maxInterstitialAds.isLoading()) {
            callback?.onError("Ads are being loading")
            return false
        }

        if (!maxInterstitialAds.isAvailable()) {
            // The call still returns false and reports an error; a later call can succeed once
            // this load completes.
            maxInterstitialAds.load() // Thêm load khi chưa ready
            callback?.onError("Ads have not been initialized")
            return false
        }

        // Returns true as soon as the dialog is scheduled. The ad itself shows 700 ms later, and
        // only if the activity is still alive.
        showAdsWithDialogLoading(activity, maxInterstitialAds, callback)
        return true
    }

    /**
     * Xoá toàn bộ dữ liệu Interstitial và Rewarded đã lưu trữ bởi adsId.
     *
     * Sau khi xoá thì cần gọi lại init để sử dụng.
     */
    public fun clearAdsStorage() {
        adsStorage.clear()
    }

    /**
     * Khởi tạo trước một quảng cáo Rewarded từ MAX SDK.
     * Tự động retry lại nếu gặp lỗi tải quảng cáo cho tới khi đạt tới
     * giá trị tối đa có thể thử lại.
     *
     * @param activity Activity hiện tại, dùng để khởi tạo quảng cáo.
     * @param adsId Id quảng cáo (AdUnit ID của MAX).
     * @param maxRetryAttempt Số lần tối đa cho phép tự động retry nếu load thất bại.
     */
    public fun initMaxRewardAds(
        activity: Activity,
        adsId: String,
        maxRetryAttempt: Int = DEFAULT_MAX_RETRY_ATTEMPT,
    ) {
        // Shares adsStorage with interstitials: an id already stored by either type is skipped.
        if (adsStorage[adsId] != null) return

        val maxRewardAds = MaxRewardAds(activity, adsId)
        adsStorage[adsId] = maxRewardAds

        var retryAttempt = 0.0
        maxRewardAds.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                retryAttempt = 0.0
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)

                if (maxRetryAttempt > retryAttempt) {
                    // Flow reload chỉ gọi khi đang retry
                    retryAttempt += 1
                    // Same backoff as interstitials: 2, 4, 8, 16, 32, then 64 s at most.
                    val delayMs = TimeUnit.SECONDS.toMillis(2.0.pow(retryAttempt.coerceAtMost(6.0)).toLong())

                    Handler(Looper.getMainLooper()).postDelayed({
                        maxRewardAds.load()
                    }, delayMs)
                } else {
                    // Hết số lần retry: kết thúc trạng thái loading rồi huỷ quảng cáo
                    maxRewardAds.onLoadSuccess()
                    maxRewardAds.destroyAds()
                    adsStorage.remove(adsId, maxRewardAds)
                }
            }
        })

        maxRewardAds.load()
    }

    /**
     * Hiển thị quảng cáo Rewarded tương ứng với adsId đã được init trước đó.
     *
     * - Nếu hiển thị thành công trả về true, nếu không trả về false.
     * - Nếu quảng cáo chưa sẵn sàng thì tự gọi load().
     *
     * @param activity Activity hiện tại, dùng để khởi tạo quảng cáo.
     * @param adsId Id quảng cáo (AdUnit ID của MAX).
     * @param callback Callback để xử lý sự kiện liên quan đến quảng cáo. Giá trị null cho phép.
     * @return Boolean trả về kết quả hiển thị (true) hoặc lỗi (false).
     */
    public fun showMaxRewardAds(activity: Activity, adsId: String, callback: AdsCallback?): Boolean {
        // This may return an interstitial stored under the same id, since both types share the
        // map.
        val maxRewardAds = adsStorage[adsId]
        if (maxRewardAds == null) {
            callback?.onError("Please initMaxRewardAds() first")
            return false
        }

        if (maxRewardAds.isLoading()) {
            callback?.onError("Ads are being loading")
            return false
        }

        if (!maxRewardAds.isAvailable()) {
            maxRewardAds.load() // Thêm load khi chưa ready
            callback?.onError("Ads have not been initialized")
            return false
        }

        showAdsWithDialogLoading(activity, maxRewardAds, callback)
        return true
    }

    /**
     * Tải và hiển thị quảng cáo Banner MAX SDK.
     *
     * - Nếu không có kết nối mạng, trả về lỗi thông qua callback và ẩn container.
     * - Có thể bật tính năng tự động reload banner để giữ quảng cáo luôn hiển thị.
     * - Có thể quyết định có tự động show quảng cáo ngay sau khi load thành công không.
     *
     * @param activity Activity hiện tại, dùng để khởi tạo quảng cáo.
     * @param container Container chứa quảng cáo.
     * @param adId Id của quảng cáo (BannerID của MAX).
     * @param callback Callback phản hồi lại kết quả của quảng cáo.
     * @param isAutoRefresh autoStartRefresh/autoStopRefresh khi "true". (mặc định là : true)
     * @param isShowAdsWhenLoaded Tự động hiển thị quảng cáo sau khi load thành công(mặc định là : true)
     */
    public fun showMaxBannerAds(
        activity: Activity,
        container: FrameLayout,
        adId: String,
        callback: AdsCallback?,
        isAutoRefresh: Boolean = true,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        // There is no return here: the container is hidden and the error reported, yet the banner
        // is still created and loaded, so the callback may also receive a load error.
        if (!isNetworkAvailable(activity)) {
            callback?.onError("The device is not connected to the internet")
            container.visibility = View.GONE
        }

        val maxBannerAds = MaxBannerAds(activity, container, adId, isShowAdsWhenLoaded)
        maxBannerAds.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                // The refresh mode is applied again on every successful load, including refreshed
                // ones.
                if (isAutoRefresh) {
                    maxBannerAds.startAutoRefresh()
                } else {
                    maxBannerAds.stopAutoRefresh()
                }

                // Huỷ banner nếu như activity đã destroy
                if (activity.isFinishing || activity.isDestroyed) {
                    maxBannerAds.destroyAds()
                }
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                callback?.onError(message)
            }
        })
        // show runs only when load() returns non-null.
        maxBannerAds.load()?.show(callback)
    }

    /**
     * Tải và hiển thị quảng cáo MRECs MAX SDK (Medium Rectangle Ad).
     *
     * - Nếu không có kết nối mạng, trả về lỗi thông qua callback và ẩn container.
     * - Có thể bật tính năng tự động reload quảng cáo để giữ quảng cáo luôn hiển thị.
     * - Có thể quyết định có tự động show quảng cáo ngay sau khi load thành công không.
     *
     * @param activity Activity hiện tại, dùng để khởi tạo quảng cáo.
     * @param container Container chứa quảng cáo.
     * @param adId Id của quảng cáo (AdUnit ID của MAX).
     * @param callback Callback phản hồi lại kết quả của quảng cáo.
     * @param isAutoRefresh autoStartRefresh/autoStopRefresh khi "true". (mặc định là : true)
     * @param isShowAdsWhenLoaded Tự động hiển thị quảng cáo sau khi load thành công(mặc định là : true)
     */
    public fun showMaxMRECsAds(
        activity: Activity,
        container: FrameLayout,
        adId: String,
        callback: AdsCallback?,
        isAutoRefresh: Boolean = true,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        // As with banners, going offline does not stop the load that follows.
        if (!isNetworkAvailable(activity)) {
            callback?.onError("The device is not connected to the internet")
            container.visibility = View.GONE
        }

        val maxMRECsAds = MaxMRECsAds(activity, container, adId, isShowAdsWhenLoaded)
        maxMRECsAds.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                if (isAutoRefresh) {
                    maxMRECsAds.startAutoRefresh()
                } else {
                    maxMRECsAds.stopAutoRefresh()
                }

                // Huỷ MRECsAds nếu như activity đã destroy
                if (activity.isFinishing || activity.isDestroyed) {
                    maxMRECsAds.destroyAds()
                }
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                callback?.onError(message)
            }
        })
        maxMRECsAds.load()?.show(callback)
    }

    /**
     * Reset lại danh sách style Native về mặc định.
     * Bao gồm 3 style mặc định:
     *  - 1: ads_native_big_1
     *  - 21: ads_native_medium_21
     *  - 41: ads_native_small_41
     */
    public fun resetStyleNativeList() {
        // This also removes custom styles added through addStyleNative, not only resets 1, 21 and
        // 41.
        styleNativeAdsStorage.clear()

        styleNativeAdsStorage[1] = R.layout.ads_native_big_1
        styleNativeAdsStorage[21] = R.layout.ads_native_medium_21
        styleNativeAdsStorage[41] = R.layout.ads_native_small_41
    }

    /**
     * Thêm một layout native ad vào danh sách style được hỗ trợ.
     *
     * Nếu đã tồn tại `style` trước đó, phương thức sẽ ghi đè lại `layoutAdId`
     * mới nếu `override` là true, nếu sai sẽ báo thất bại.
     *
     * @param style Số hiệu style native.
     * @param layoutAdId Layout ID của quảng cáo.
     * @param override Cho phép ghi đè khi đã tồn tại `style`.
     * @return true nếu thêm thành công, false nếu `style` không hợp lệ hoặc đã tồn tại trước đó.
     */
    public fun addStyleNative(style: Int, layoutAdId: Int, override: Boolean = false): Boolean {
        // style == -4096 không hợp lệ → thoát ra luôn
        if (style == -4096) return false

        // With override true, the default styles 1, 21 and 41 can be replaced as well.
        if (!override) {
            // nếu không cho phép override mà đã tồn tại khoá trước đó, thì thông báo thất bại.
            if (styleNativeAdsStorage[style] != null) return false
        }
        // thêm key-value style_number vào map styleNativeAdsStorage
        styleNativeAdsStorage[style] = layoutAdId
        return true
    }

    /**
     * Khởi tạo và tiền tải quảng cáo Native Max SDK theo `style` đã được đăng ký.
     *
     * Khi không tồn tại `style` thì bỏ qua vì không xác định được layout native ad.
     * Khi đã tồn tại `adsId` phương thức sẽ bỏ qua.
     *
     * @param adsId Id của quảng cáo.
     * @param style Số hiệu style native.
     * @param preloads Số lượng tải về trước.
     */
    public fun initMaxNativeAds(activity: Activity, adsId: String, style: Int, preloads: Int = 1) {
        // Nếu đã tồn tại adsId thì return luôn
        if (maxNativeAdsViewsStorage[adsId] != null) return

        // An unregistered style returns without storing anything, so showMaxNativeAds(adId) later
        // reports the ads as not initialized.
        val layoutAdIdResId = styleNativeAdsStorage[style] ?: return
        // Stored before preloading starts, so the preload callback finds this entry by adsId and
        // compares its list size with preloads.
        maxNativeAdsViewsStorage[adsId] = CustomMaxNativeAdViews(true, layoutAdIdResId, preloads, ArrayList())
        preloadMaxNativeAds(activity, adsId, layoutAdIdResId)
    }

    /**
     * Hiển thị quảng cáo Native Max SDK.
     *
     * - Hiển thị quảng cáo trong `container` dựa trên `adId` đã được init trước đó.
     * - Cho phép `delayTime` (ms) hiển thị hiệu ứng loading trước khi show quảng cáo.
     * - Khi đã hiển thị thành công thì tự động tải thêm quảng cáo vào cache khi cần.
     *
     * @param activity Activity để kiểm tra trạng thái vòng đời của Activity.
     * @param container Container chứa quảng cáo.
     * @param adId Id của quảng cáo.
     * @param callback Để phản hồi kết quả của quảng cáo.
     * @param delayTime Số ms để hiển thị hiệu ứng loading.
     */
    public fun showMaxNativeAds(
        activity: Activity,
        container: FrameLayout,
        adId: String,
        callback: AdsCallback?,
        delayTime: Int = 0
    ) {
        // There is no return when offline: the cached path below still runs and may show an ad
        // already in memory.
        if (!isNetworkAvailable(activity)) {
            callback?.onError("The device is not connected to the internet")
            container.visibility = View.GONE
        }

        // Nếu giá trị trả về rỗng thì tức là chưa init adId.
        val customMaxNativeAdViews = maxNativeAdsViewsStorage[adId]
        if (customMaxNativeAdViews == null) {
            container.visibility = View.GONE
            callback?.onError("Ads have not been initialized")
            return
        }

        // An empty cache reports onError but still continues to the shimmer and polling, so the
        // same callback can receive onShow later.
        if (customMaxNativeAdViews.getListNativeAdView().isEmpty()) {
            callback?.onError("Ads are being loading")
        }

        showMaxAdsWithShimmer(activity, adId, customMaxNativeAdViews, callback, container, customMaxNativeAdViews.getLayoutAdId(), delayTime.toLong())
    }

    /**
     * Loại bỏ quảng cáo khỏi container và cho phép sử dụng lại view ads.
     *
     * - Quảng cáo vẫn được lưu trong cache, có thể show trong một container khác.
     *
     * @param adId Id của quảng cáo.
     */
    public fun removeMaxNativeAds(adId: String) {
        maxNativeAdsViewsStorage[adId]?.let {
            // Detaching does not reset the displayed flag, so these views come back only through
            // the fallback in removeShimmerAndShowMaxAds that picks any view without a parent. The
            // cast expects a FrameLayout parent, as every container used in this class is one.
            it.getListNativeAdView()?.forEach { view ->
                if (view.getMaxNativeAdView()?.parent != null) {
                    (view.getMaxNativeAdView()?.parent as FrameLayout?)?.removeView(view.getMaxNativeAdView())
                }
            }
        }
    }

    /**
     * Xoá toàn bộ dữ liệu các View chứa quảng cáo Native đã lưu trữ bởi adsId.
     *
     * Sau khi xoá thì cần gọi lại init để sử dụng.
     */
    public fun clearMaxNativeAdsViewsStorage() {
        // This only drops references and calls no destroyAds(); see preloadMaxNativeAds for how
        // pending preloads end.
        maxNativeAdsViewsStorage.clear()
    }

    /**
     * Nạp và hiển thị quảng cáo Native Max SDK động cho phép thử lại khi có lỗi.
     *
     * Phương thức sẽ request tải quảng cáo mới mỗi lần gọi, không dùng cache init như những phương thức khác.
     *
     * - Hiển thị quảng cáo trong `container` tương ứng với `style`.
     * - Cho phép thử lại maxRetryAttempt lần nếu tải thất bại (với thời gian chờ nhân đôi mỗi lần).
     * - Cho phép hiện container khi tải thành công.
     *
     * @param activity Để kiểm tra trạng thái vòng đời của Activity.
     * @param container Container chứa quảng cáo.
     * @param adId Id của quảng cáo.
     * @param style Kiểu hiển thị.
     * @param callback Để phản hồi kết quả của quảng cáo.
     * @param maxRetryAttempt Số lần retry tối đa khi tải thất bại.
     * @param isShowAdsWhenLoaded Tự động hiển thị quảng cáo khi tải thành công hay không.
     */
    public fun showMaxNativeAds(
        activity: Activity,
        container: FrameLayout,
        adId: String,
        style: Int,
        callback: AdsCallback?,
        maxRetryAttempt: Int = DEFAULT_MAX_RETRY_ATTEMPT,
        isShowAdsWhenLoaded: Boolean = true,
    ) {
        if (!isNetworkAvailable(activity)) {
            callback?.onError("The device is not connected to the internet")
            container.visibility = View.GONE
        }

        val layoutAdIdResId = styleNativeAdsStorage[style]
        if (layoutAdIdResId == null) {
            callback?.onError("Invalid layoutAdId")
            container.visibility = View.GONE
            return
        }

        // A new MaxNativeAds is created on each call and nothing is stored, so repeated calls on
        // one container each start a separate load.
        val maxNativeAds = MaxNativeAds(activity, container, layoutAdIdResId, adId)

        var retryAttempt = 0.0
        maxNativeAds.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()

                if (isShowAdsWhenLoaded) {
                    // The container becomes visible only if the device is still online when the
                    // load succeeds.
                    if (isNetworkAvailable(activity)) {
                        container.visibility = View.VISIBLE
                    }
                }
                retryAttempt = 0.0
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                if (maxRetryAttempt > retryAttempt) {
                    // Flow reload chỉ gọi khi đang retry
                    retryAttempt += 1
                    val delayMs = TimeUnit.SECONDS.toMillis(2.0.pow(retryAttempt.coerceAtMost(6.0)).toLong())

                    // Delays follow 2, 4, 8 s and so on up to 64 s; a finished activity destroys
                    // the ad instead of reloading.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // chỉ reload lại khi vẫn còn hiệu lực ngược lại thì destroy ads luôn
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            maxNativeAds.load()
                        } else {
                            maxNativeAds.destroyAds()
                        }
                    }, delayMs)
                } else {
                    // Hết số lần retry: kết thúc trạng thái loading, huỷ quảng cáo và ẩn container
                    maxNativeAds.onLoadSuccess()
                    maxNativeAds.destroyAds()
                    container.visibility = View.GONE
                    callback?.onError(message)
                }
            }
        })
        // The shimmer is set up before load() so it is in place while the request runs.
        maxNativeAds.enableShimmer(layoutAdIdResId) // enableShimmer
        maxNativeAds.load()?.show(callback)
    }

    /**
     * Dọn dẹp toàn bộ dữ liệu quảng cáo đã lưu.
     *
     * Xoá tất cả quảng cáo Interstitial, Rewarded, Native và đặt lại kiểu layout Native về mặc định.
     *
     * Ứng dụng cần gọi lại các hàm `init(...)` để khởi tạo lại quảng cáo.
     */
    public fun clearAllAdsStorage() {
        // muốn code init lại thì gọi tay, vì không phải lúc nào cũng init lại
        clearAdsStorage()
        // None of these calls destroyAds(); they only drop references, and the default native
        // styles come back.
        clearMaxNativeAdsViewsStorage()
        resetStyleNativeList()
    }

    /**
     * Khởi tạo cấu hình MAX SDK toàn bộ hệ thống quảng cáo của MAX.
     *
     * - Gỡ bỏ các file cache cũ của MAX.
     * - Thiết lập consent, age restricted, do not sell.
     * - Khởi tạo SDK.
     *
     * @param context Context của ứng dụng.
     */
    public fun initMax(context: Context) {
        //- Clear cache cũ
        removeCacheMaxAds(context)

        // Đặt thư mục dữ liệu WebView riêng cho tiến trình phụ
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // WebView.setDataDirectorySuffix must run before any WebView is created in this
            // process, because processes cannot share one WebView data directory from Android P
            // on. The main process keeps the default directory.
            val processName: String? = getProcessName(context)
            if (processName != null && context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        //- Thiết lập consent từ app
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
        // The user's choice as the consent form stored it (IAB TCF): where GDPR applies, consent
        // to purpose 1 (storing information on the device); elsewhere no consent is asked for.
        val consent = PreferenceManager.getDefaultSharedPreferences(context)
        AppLovinPrivacySettings.setHasUserConsent(
            consent.getInt("IABTCF_gdprApplies", 0) != 1 ||
                consent.getString("IABTCF_PurposeConsents", "")?.startsWith("1") == true, context
        )
        AppLovinPrivacySettings.setDoNotSell(false, context)

        //- Khởi tạo SDK MAX
        AppLovinSdk.getInstance(context).mediationProvider = AppLovinMediationProvider.MAX
        // The initialization result is not used; the empty lambda only fills the listener
        // parameter.
        AppLovinSdk.getInstance(context).initializeSdk {
        }
    }

    /**
     * Khởi tạo cấu hình AdMob SDK toàn bộ hệ thống quảng cáo của AdMob.
     *
     * - Gỡ bỏ các file cache cũ của MAX.
     * - Thiết lập Test Device ID (nếu có).
     * - Khởi tạo SDK với listener để log adapter.
     *
     * @param context Context của ứng dụng.
     * @param listTestDeviceId Danh sách Test Device Id.
     */
    public fun initAdmob(context: Context, listTestDeviceId: List<String> = emptyList()) {
        //- Clear cache cũ
        removeCacheMaxAds(context)

        // Đặt thư mục dữ liệu WebView riêng cho tiến trình phụ
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Same per-process WebView setup as initMax, which must come before anything creates a
            // WebView.
            val processName: String? = getProcessName(context)
            if (processName != null && context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        //- Khởi tạo SDK GMS
        MobileAds.initialize(context) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                // status!! holds because the key comes from the same map.
                val status = statusMap[adapterClass]
                Log.d(
                    TAG, String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status!!.description, status.latency
                    )
                )
            }
        }

        // Applied after initialize() has been requested; an empty list registers no test devices.
        val requestConfigurations = RequestConfiguration.Builder().setTestDeviceIds(listTestDeviceId).build()
        MobileAds.setRequestConfiguration(requestConfigurations)
    }

    /**
     * Ghi lại thông tin quảng cáo (Paid Event) vào Firebase Analytics.
     *
     * - Giúp thống kê, phân tích hiệu quả quảng cáo.
     *
     * @param activity Activity đang hiển thị quảng cáo.
     * @param ad MaxAd chứa thông tin quảng cáo từ MAX SDK.
     */
    public fun logMaxPaidEvent(activity: Activity, ad: MaxAd) {
        val params = Bundle().apply {
            // The unit id, not a display name, is sent as ad_unit_name.
            putString("ad_unit_name", ad.adUnitId)
            putString("ad_format", ad.format.label)
            putString("ad_source", ad.networkName)
            // Revenue is logged under "value" with the currency fixed to USD.
            putDouble("value", ad.revenue)
            putString("currency", "USD")
        }

        FirebaseAnalytics.getInstance(activity).logEvent("ad_impression", params)
    }

    /**
     * Lấy tên tiến trình hiện tại của ứng dụng.
     *
     * @param context Context của ứng dụng.
     * @return Tên tiến trình hoặc null nếu không tìm thấy.
     */
    private fun getProcessName(context: Context): String? {
        val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = manager.runningAppProcesses

        processes.forEach {
            // Matches the entry whose pid equals this process. If there is no match, the result is
            // null and no WebView suffix is set.
            if (it.pid == android.os.Process.myPid()) return it.processName
        }

        return null
    }

    /**
     * Hiển thị quảng cáo MAX có hiệu ứng shimmer loading.
     *
     * Quy trình:
     * - Hiển thị shimmer (hiệu ứng loading).
     * - Delay `delayTime` millisecond.
     * - Loại bỏ shimmer và hiển thị quảng cáo thật sự nếu hợp lệ.
     *
     * @param activity Activity hiện tại.
     * @param adsId ID quảng cáo MAX.
     * @param customMaxNativeAdViews Đối tượng chứa danh sách quảng cáo native đã tải sẵn.
     * @param callback Callback phản hồi sự kiện quảng cáo.
     * @param container Container chứa quảng cáo.
     * @param layoutAdId Layout Id được sử dụng để hiển thị placeholder loading (Ads Container).
     * @param delayTime Thời gian hiệu ứng shimmer trước khi show quảng cáo.
     */
    private fun showMaxAdsWithShimmer(
        activity: Activity,
        adsId: String,
        customMaxNativeAdViews: CustomMaxNativeAdViews,
        callback: AdsCallback?,
        container: FrameLayout,
        layoutAdId: Int,
        delayTime: Long
    ) {
        val shimmer = createShimmer(activity, layoutAdId)
        shimmer.startShimmer()

        // The container is cleared even when offline, so it stays empty until an ad view is added.
        container.removeAllViews()
        if (isNetworkAvailable(activity)) {
            container.addView(shimmer)
        }

        // A delayTime of 0 still defers the first check to the next looper pass.
        Handler(Looper.getMainLooper()).postDelayed({
            removeShimmerAndShowMaxAds(activity, adsId, customMaxNativeAdViews, container, callback)
        }, delayTime)
    }

    /**
     * Xoá shimmer loading và hiển thị quảng cáo MAX thật sự nếu hợp lệ.
     *
     * Nếu quảng cáo chưa sẵn sàng, phương thức sẽ tự gọi lại sau 700ms.
     *
     * - Cho phép preload thêm quảng cáo mới khi sắp hết quảng cáo chưa hiển thị.
     * - Xoá shimmer bằng cách thay bằng view quảng cáo thật.
     * - Gọi callback onShow() khi hiển thị thành công.
     *
     * @param activity Activity hiện tại.
     * @param adsId ID quảng cáo đã đăng ký preload.
     * @param customMaxNativeAdViews Đối tượng chứa danh sách quảng cáo native.
     * @param container Container chứa quảng cáo.
     * @param callback Callback phản hồi hiển thị quảng cáo.
     */
    private fun removeShimmerAndShowMaxAds(
        activity: Activity,
        adsId: String,
        customMaxNativeAdViews: CustomMaxNativeAdViews,
        container: FrameLayout,
        callback: AdsCallback?
    ) {
        // This is the only stop condition of the 700 ms polling loop besides showing an ad. If no
        // ad ever becomes available, it keeps polling for as long as the activity lives.
        if (activity.isDestroyed || activity.isFinishing) return

        // 1. Lấy danh sách quảng cáo native chưa hiển thị.
        val adsList = customMaxNativeAdViews.getListNativeAdView()
            .filter { !it.isDisplayed() }

        if (adsList.isEmpty()) {
            // 2. Nếu không có quảng cáo phù hợp, reload quảng cáo để đảm bảo luôn có ads.
            if (!customMaxNativeAdViews.isLoading()) {
                customMaxNativeAdViews.setLoading(true)
                // Raising the target by one makes the size < getPreloads() check in
                // preloadMaxNativeAds load one more ad, e.g. 3 stored ads with preloads 3 becomes
                // a target of 4.
                customMaxNativeAdViews.setPreloads(customMaxNativeAdViews.getPreloads() + 1)

                preloadMaxNativeAds(activity, adsId, customMaxNativeAdViews.getLayoutAdId())
            }

            // 3. Tìm xem có quảng cáo MAX nào chưa gắn vào view nào.
            customMaxNativeAdViews.getListNativeAdView().forEach { item ->
                if (item.getMaxNativeAdView() != null && item.getMaxNativeAdView()?.parent == null) {
                    // This fallback reuses a view that was already displayed and later detached,
                    // without marking it. It fills the container until the newly requested preload
                    // arrives.
                    container.removeAllViews()
                    container.addView(item.getMaxNativeAdView())
                    container.visibility = View.VISIBLE
                    callback?.onShow()
                    return
                }
            }

        } else {
            // 2. Tìm quảng cáo native chưa có parent để hiển thị.
            adsList.forEach { item ->
                if (item.getMaxNativeAdView() != null && item.getMaxNativeAdView()?.parent == null) {
                    item.setDisplayed(true) // đánh dấu đã dùng đến
                    container.removeAllViews()
                    container.addView(item.getMaxNativeAdView())
                    container.visibility = View.VISIBLE

                    // Nếu chỉ còn 1 thì phải load thêm và đánh dấu đang load.
                    if (adsList.size == 1) {
                        // Once this item is marked, no undisplayed ad is left, so one more is
                        // requested ahead of the next show.
                        if (!customMaxNativeAdViews.isLoading()) {
                            customMaxNativeAdViews.setLoading(true)
                            customMaxNativeAdViews.setPreloads(customMaxNativeAdViews.getPreloads() + 1)

                            preloadMaxNativeAds(activity, adsId, customMaxNativeAdViews.getLayoutAdId())
                        }
                    }

                    // Callback sự kiện hiển thị.
                    callback?.onShow()
                    return
                }

                // Nếu không có view quảng cáo thì đánh dấu đã dùng để bỏ qua ở lần sau.
                if (item.getMaxNativeAdView() == null) {
                    // Entries without a view are marked so the filter drops them next time. Views
                    // still attached to another container stay unmarked and are checked again on
                    // the next poll.
                    item.setDisplayed(true)
                }
            }
        }

        // 4. Delay 700ms để kiểm tra lại lần nữa.
        Handler(Looper.getMainLooper()).postDelayed({
            // Reposting through the Handler, rather than calling directly, keeps the stack from
            // growing on each poll.
            removeShimmerAndShowMaxAds(
                activity,
                adsId,
                customMaxNativeAdViews,
                container,
                callback
            )
        }, 700)
    }

    /**
     * Tải trước quảng cáo Native Max SDK cho `adsId` với layout `layoutAdId`.
     *
     * Phương thức này sử dụng retry exponential backoff nếu tải thất bại,
     * và tiếp tục tải cho tới khi đủ số lượng preload.
     *
     * @param activity Activity hiện tại.
     * @param adsId ID quảng cáo.
     * @param layoutAdId Layout Id được sử dụng để hiển thị quảng cáo.
     */
    private fun preloadMaxNativeAds(activity: Activity, adsId: String, layoutAdId: Int) {
        // Nạp trước quảng cáo không gắn container
        val maxNativeAds = MaxNativeAds(activity, null, layoutAdId, adsId)

        var retryAttempt = 0.0 // Đặt giá trị retryAttempt bên trong scope để giới hạn phạm vi truy cập
        maxNativeAds.setLoadCallback(object : LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()

                retryAttempt = 0.0
                // Tự động reload mỗi khi tải thành công (nếu danh sách chưa đủ)
                if (maxNativeAdsViewsStorage[adsId]?.getListNativeAdView() != null
                    && maxNativeAdsViewsStorage[adsId]!!.getListNativeAdView().size < maxNativeAdsViewsStorage[adsId]!!.getPreloads()) {
                    // Keeps loading until the list size reaches getPreloads(), e.g. preloads 2
                    // with one ad stored triggers one more load. After a success the counter is 0,
                    // so that load waits 2^0 = 1 s.
                    reloadNativeAds()
                } else {
                    // The loading flag is cleared only when the target is reached or the entry is
                    // gone. A missing entry, after clearMaxNativeAdsViewsStorage(), ends the chain
                    // at the next success.
                    maxNativeAdsViewsStorage[adsId]?.setLoading(false)
                }
            }

            // There is no retry cap here: failures wait 2, 4, 8 s and so on up to 64 s, and keep
            // rescheduling for as long as loads fail.
            override fun onLoadFailed(message: String) {
                // Cập nhật retryAttempt khi thất bại
                retryAttempt++

                // Tự động reload khi tải thất bại với exponential backoff
                reloadNativeAds()
            }

            private fun reloadNativeAds() {
                // Tính toán thời gian chờ dựa trên retryAttempt
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(retryAttempt.coerceAtMost(6.0)).toLong())

                // Sử dụng Handler để reload sau khoảng thời gian chờ
                Handler(Looper.getMainLooper()).postDelayed({
                    // The same MaxNativeAds object is loaded again each time.
                    maxNativeAds.load()
                }, delayMillis)
            }
        })

        // Bắt đầu quá trình tải lần đầu tiên
        maxNativeAds.load()
    }

    /**
     * Tạo một view shimmer loading mô phỏng layout quảng cáo.
     *
     * Dùng khi cần hiệu ứng "đang tải" trước khi hiển thị quảng cáo native.
     *
     * @param activity Activity để attach shimmer layout.
     * @param layoutAdId Layout của quảng cáo dùng làm khung shimmer.
     * @return ShimmerFrameLayout của Shimmer.
     */
    private fun createShimmer(activity: Activity, layoutAdId: Int): ShimmerFrameLayout {
        // One sweep lasts 1.5 s followed by a 0.5 s pause, so the highlight repeats every 2 s.
        val builder = Shimmer.AlphaHighlightBuilder()
            .setClipToChildren(true)
            .setDuration(1500L)
            .setRepeatDelay(500L)
            .setHighlightAlpha(0.6f)

        val shimmerFrameLayout = ShimmerFrameLayout(activity).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

            // inflate layout của quảng cáo
            val ads = activity.layoutInflater.inflate(layoutAdId, this)

            // Khởi tạo đối tượng shimmer theo thiết kế Ads layout.
            ads.setBackgroundResource(R.drawable.bg_ads)
            // Because inflate() was given this frame as root, it returns the ShimmerFrameLayout
            // itself, so ads is the frame and the lookups below search the inflated children. A
            // layout without one of these ids makes findViewById return null, and the exception
            // from apply on null is swallowed, so a custom style need not contain every view.
            try {
                ads.findViewById<TextView>(R.id.ic_ad)!!.apply {
                    text = ""
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {}

            try {
                ads.findViewById<TextView>(R.id.ad_headline)!!.apply {
                    text = ""
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {}

            try {
                ads.findViewById<TextView>(R.id.ad_body)!!.apply {
                    text = ""
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {}

            try {
                ads.findViewById<TextView>(R.id.ad_advertiser)!!.apply {
                    text = ""
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {}

            try {
                ads.findViewById<ImageView>(R.id.ad_app_icon).apply {
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {}

            try {
                ads.findViewById<FrameLayout>(R.id.ad_media).apply {
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {}

            try {
                ads.findViewById<FrameLayout>(R.id.ad_options_view).apply {
                    setBackgroundResource(R.color.lightTransparent)
                }
            } catch (_: Exception) {
            }

            try {
                ads.findViewById<Button>(R.id.ad_call_to_action)!!.apply {
                    setBackgroundResource(R.color.lightTransparent)
                    // The tint is cleared so the placeholder colour is not covered by a theme tint
                    // on the button.
                    backgroundTintList = null
                    text = ""
                }
            } catch (_: Exception) {}

            // Áp dụng cấu hình shimmer vào view
            setShimmer(builder.build())
        }

        return shimmerFrameLayout
    }

    /**
     * Xoá toàn bộ file cache cũ của MAX SDK, trừ `.nomedia` và `persistent_postback_cache.json`.
     *
     * Được gọi trước khi khởi tạo SDK.
     *
     * @param context Context của ứng dụng.
     */
    private fun removeCacheMaxAds(context: Context) {
        // This is the "al" folder under filesDir; it is cleared before either SDK initializes.
        val file = File(context.filesDir.path, "al")
        // A null listFiles() (not a directory, or an I/O error) skips the cleanup.
        if (file.exists() && file.listFiles() != null) {
            for (tempFile in file.listFiles()!!) {
                if (tempFile.name != ".nomedia" && tempFile.name != "persistent_postback_cache.json") {
                    try {
                        // delete() returns false for a non-empty directory, so subdirectories with
                        // content remain; a failed delete is ignored.
                        tempFile.delete()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Hiển thị quảng cáo kèm một dialog loading trước khi show quảng cáo thật sự.
     *
     * Cơ chế:
     * - Hiển thị một `DialogAdsLoading` để báo người dùng đang tải quảng cáo.
     * - Sau 700ms, nếu activity vẫn hợp lệ thì mới đóng dialog và gọi `ads.show()`.
     *
     * @param activity Activity hiện tại.
     * @param ads Đối tượng quảng cáo (InterstitialAds, RewardedAds, ...).
     * @param callback AdsCallback để nhận phản hồi hiển thị quảng cáo.
     */
    private fun showAdsWithDialogLoading(activity: Activity, ads: BaseAds<*>, callback: AdsCallback?) {
        val dialogLoading = LoadingDialog(activity)
        dialogLoading.show()

        Handler(Looper.getMainLooper()).postDelayed({
            // If the activity finished during the 700 ms, the ad is not shown: the dialog is
            // cancelled while its window still exists, and the callback receives an error.
            if (!activity.isDestroyed && !activity.isFinishing) {
                dialogLoading.cancel()
                ads.show(callback)
            } else {
                if (!activity.isDestroyed) dialogLoading.cancel()
                callback?.onError("The activity is no longer active")
            }
        }, 700)
    }

}
