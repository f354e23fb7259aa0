/*
 * Application start-up that publishes the instance and its context globally and builds the
 * AppComponent. It then fetches UMP consent information, creates or reuses the shared AdsSdk and
 * stores it on the component. Next it configures the app-open ad manager: ad unit, application,
 * this as showing callback, activity and process lifecycle observers, "open" type, and
 * SplashActivity excluded. Last, it schedules notifications through AlarmUtils.
 */
package com.zalrino.dogtranslate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdsSdk;
import ads.AppComponent;

import com.google.android.ump.UserMessagingPlatform;
import com.zalrino.dogtranslate.alarm.AlarmUtils;
import com.zalrino.dogtranslate.base.BaseApplication;
import com.zalrino.dogtranslate.ui.splash.SplashActivity;
import com.zalrino.proxads.adsv3.admob.openads.AdmobOpenAppManager;

import common.ContextHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public final class MyApplication extends BaseApplication implements AdmobOpenAppManager.ShowingCallback {
    public static MyApplication instance;
    public AppComponent appComponent;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
        ContextHolder.context = context.getApplicationContext();
        AppComponent appComponent = new AppComponent(this);
        this.appComponent = appComponent;
        Application consentContext = appComponent.application;
        Intrinsics.checkNotNullParameter(consentContext, "applicationContext");
        // The consent information is only null-checked here; nothing keeps it.
        Intrinsics.checkNotNullExpressionValue(UserMessagingPlatform.getConsentInformation(consentContext), "getConsentInformation(applicationContext)");
        AdsSdk.Companion companion = AdsSdk.Companion;
        Application application = appComponent.application;
        Intrinsics.checkNotNullParameter(application, "context");
        AdsSdk adsSdk = AdsSdk.instance;
        if (adsSdk == null) {
            // Double-checked locking on the companion, so concurrent callers end up with one
            // AdsSdk.
            synchronized (companion) {
                adsSdk = AdsSdk.instance;
                if (adsSdk == null) {
                    adsSdk = new AdsSdk(application);
                    AdsSdk.instance = adsSdk;
                }
            }
        }
        appComponent.adsSdk = adsSdk;
        AdmobOpenAppManager manager = AdmobOpenAppManager.InstanceHolder.getInstance();
        manager.adUnitId = "YOUR_OPEN_AD_UNIT_ID";
        manager.application = this;
        manager.showingCallback = this;
        registerActivityLifecycleCallbacks(manager);
        // The list is replaced here, so SplashActivity must be added after this line or the
        // replacement would drop it.
        manager.excludedActivities = new ArrayList<>();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
        AdmobOpenAppManager.InstanceHolder.getInstance().adType = "open";
        ArrayList<Class<?>> excludedActivities = AdmobOpenAppManager.InstanceHolder.getInstance().excludedActivities;
        Intrinsics.checkNotNull(excludedActivities);
        excludedActivities.add(SplashActivity.class);
        AlarmUtils.INSTANCE.setNoti(this);
    }

    /**
     * Intentionally empty: this callback takes no action when the manager shows an ad.
     */
    @Override
    public final void onShow(Activity activity) {
    }
}
