/*
 * Starts the ProxAds MAX setup when the application is created, then registers app-open ad
 * handling with itself as the showing callback. Subclasses supply the ad id through getOpenAdsId,
 * which defaults to null.
 */
package com.zalrino.dogtranslate.base

import android.app.Application
import com.zalrino.proxads.adsv3.ProxAds
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager

abstract class BaseApplication : Application(), AdmobOpenAppManager.ShowingCallback {
    override fun onCreate() {
        super.onCreate()
        /*
         * Initialize ProxAds (MAX)
         */
        ProxAds.getInstance().initMax(this)
        /*
        * Register open ads lifecycle
        */
        AdmobOpenAppManager.InstanceHolder.getInstance().registerLifecycle(this, getOpenAdsId(),this)

    }
    open fun getOpenAdsId(): String? {
        return null
    }
}
