/*
 * One Observer type serves two LiveData streams, told apart by kind; values arrive untyped and are
 * checked or cast according to kind.
 */
package premium;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalrino.dogtranslate.ui.premium.PremiumActivity;

/**
 * PremiumActivity's observers: kind 0 watches purchaseState (a purchase records KEY_PREMIUM and
 * leaves the screen), kind 1 watches errorState (shown as a toast).
 */
public final class PremiumStateListener implements Observer<Object> {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumStateListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            // Only a true value acts, so false or null leaves the screen as it is.
            if (Boolean.TRUE.equals(value)) {
                activity.getSharedPreferences("SAMPLEDEV_PURCHASE_DOG", Context.MODE_PRIVATE).edit()
                        .putBoolean("KEY_PREMIUM", true).apply();
                activity.onBackPressed();
            }
        } else if (value != null) {
            // Null errors are skipped before this cast, and any non-null value must be a String.
            Toast.makeText(activity, (String) value, Toast.LENGTH_SHORT).show();
        }
    }
}
