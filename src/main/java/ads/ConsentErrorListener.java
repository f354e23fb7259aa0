package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent update failed: with an earlier consent that allows ads it goes on as after a
 * successful update, otherwise it goes on without starting the ad SDK.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;
    public final ConsentLoadListener loadListener;
    public final ConsentActionListener actionListener;

    public ConsentErrorListener(ConsentManager consentManager, ConsentLoadListener loadListener,
            ConsentActionListener actionListener) {
        this.consentManager = consentManager;
        this.loadListener = loadListener;
        this.actionListener = actionListener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        if (consentManager.canRequestAds()) {
            loadListener.run();
        } else {
            actionListener.onConsentFormDismissed(formError);
        }
    }
}
