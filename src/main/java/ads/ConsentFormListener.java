package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent information is up to date: shows the form when one is required (the action listener
 * goes on once it is closed), otherwise goes straight on through the load listener.
 */
public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentManager consentManager;
    public final ConsentLoadListener loadListener;
    public final CmpDialogListener dialogListener;
    public final ConsentActionListener actionListener;

    public ConsentFormListener(Activity activity, ConsentManager consentManager, ConsentLoadListener loadListener,
            CmpDialogListener dialogListener, ConsentActionListener actionListener) {
        this.activity = activity;
        this.consentManager = consentManager;
        this.loadListener = loadListener;
        this.dialogListener = dialogListener;
        this.actionListener = actionListener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation information = consentManager.consentInformation;
        if (information.isConsentFormAvailable()
                && information.getConsentStatus() == ConsentInformation.CONSENT_STATUS_REQUIRED) {
            dialogListener.onShowing();
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, actionListener);
        } else {
            loadListener.run();
        }
    }
}
