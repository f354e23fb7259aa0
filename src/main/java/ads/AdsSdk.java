package ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

/**
 * One per process (instance, created by MyApplication under the Companion lock): holds the consent
 * manager the splash asks, and starts the Mobile Ads SDK once consent allows ads.
 */
public final class AdsSdk {
    public static final Companion Companion = new Companion();
    public static AdsSdk instance;

    public final Application application;
    public final ConsentManager googleMobileAdsConsentManager;
    public boolean isMobileAdsInitialized;

    public static final class Companion {
        private Companion() {
        }
    }

    public AdsSdk(Application application) {
        this.application = application;
        this.googleMobileAdsConsentManager = new ConsentManager(application);
    }

    public final void initializeMobileAdsSdk() {
        if (isMobileAdsInitialized) {
            return;
        }
        isMobileAdsInitialized = true;
        MobileAds.initialize(application);
    }
}
