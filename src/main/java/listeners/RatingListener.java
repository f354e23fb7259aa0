package listeners;

import app.ui.RatingDialog;

/**
 * Dismiss callback of the rating dialog offered when translate playback ends: nothing more to do.
 */
public final class RatingListener implements RatingDialog.DismissCallback {
    @Override
    public final void onDismissed() {
    }
}
