package rating;

import app.ui.RatingDialog;

/**
 * The Settings rate row's callback: nothing more happens when its rate dialog closes.
 */
public final class RateCallback implements RatingDialog.DismissCallback {
    @Override
    public final void onDismissed() {
    }
}
