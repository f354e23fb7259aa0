// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump.ConsentForm): only its
// dismissed-listener type is used (no form is ever shown).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
