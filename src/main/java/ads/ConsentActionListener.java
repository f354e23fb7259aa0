package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/**
 * The consent form was closed (or could not be shown): the splash goes on with the after-consent
 * step.
 */
public final class ConsentActionListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function0 onConsentDone;

    public ConsentActionListener(Function0 onConsentDone) {
        this.onConsentDone = onConsentDone;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        onConsentDone.invoke();
    }
}
