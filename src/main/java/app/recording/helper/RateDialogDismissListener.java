package app.recording.helper;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import app.ui.RatingDialog;

/**
 * Callback of the [RatingDialog] shown from [RecordingFragment]; it finishes the fragment's activity.
 *
 * @param fragment The [RecordingFragment] whose activity is finished.
 */
public final class RateDialogDismissListener implements RatingDialog.DismissCallback {
    public final RecordingFragment fragment;

    /**
     * @param fragment The [RecordingFragment] whose activity is finished.
     */
    public RateDialogDismissListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismissed() {
        invoke(this.fragment);
    }

    private final void invoke(RecordingFragment fragment) {
        // Dismissing the rating dialog ends the whole screen, not just the dialog.
        fragment.requireActivity().finish();
    }
}
