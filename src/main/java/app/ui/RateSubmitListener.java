/*
 * Handles the rating dialog's OK tap: closes the dialog, stores a show_rate flag, logs the chosen
 * star count to Firebase Analytics and, for high ratings, opens the app's Play Store page.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RateSubmitListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RatingDialog dialog = this.dialog;
        dialog.dismiss();
        SharedPreferences.Editor editor = dialog.preferences.sharedPreferences.edit();
        // Set to true whenever a rating is submitted; apply writes it in the background.
        editor.putBoolean("show_rate", true);
        editor.apply();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(dialog.context);
        // The event name carries the star count, e.g. rating 3 gives rate_star_3 and no store
        // visit.
        String eventName = "rate_star_" + dialog.rating;
        instance.logEvent(eventName, null);
        // High ratings are sent on to the store page.
        if (dialog.rating >= 4) {
            dialog.context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.context.getPackageName())));
        }
    }

    public final RatingDialog dialog;

    public RateSubmitListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }
}
