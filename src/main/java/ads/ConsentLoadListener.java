package ads;

import kotlin.jvm.functions.Function0;

/**
 * Consent is known and ads may be requested: starts the Mobile Ads SDK, then runs the after-consent
 * step.
 */
public final class ConsentLoadListener implements Runnable {
    public final AdsSdk adsLoader;
    public final Function0 onConsentDone;

    public ConsentLoadListener(AdsSdk adsLoader, Function0 onConsentDone) {
        this.adsLoader = adsLoader;
        this.onConsentDone = onConsentDone;
    }

    @Override
    public final void run() {
        adsLoader.initializeMobileAdsSdk();
        onConsentDone.invoke();
    }
}
