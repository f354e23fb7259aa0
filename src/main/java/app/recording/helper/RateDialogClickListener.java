package app.recording.helper;

import android.app.Dialog;
import android.view.View;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import app.ui.RatingDialog;

/**
 * Click listener for the close button of the dog status dialog shown by [RecordingFragment].
 * It dismisses the dialog and, if the "show_rate" preference is not set, shows a [RatingDialog].
 *
 * @see RecordingFragment
 * @see RatingDialog
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RecordingFragment fragment;

    /**
     * @param dialog The dialog to dismiss on click.
     * @param fragment The [RecordingFragment] that provides the context and preferences.
     */
    public RateDialogClickListener(Dialog dialog, RecordingFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        invoke(dialog, fragment);
    }

    /**
     * Dismisses the dialog, then shows the rating dialog unless the "show_rate" preference is set.
     *
     * @param dialog The dialog to be dismissed.
     * @param fragment The [RecordingFragment] instance to access context and display dialogs.
     */
    private final void invoke(Dialog dialog, RecordingFragment fragment) {
        // The status dialog is dismissed first, so it closes even when no rating dialog follows.
        dialog.dismiss();
        boolean showRate = fragment.appSharedPreferences.sharedPreferences.getBoolean("show_rate", false);
        // A missing "show_rate" counts as false; nothing more is shown when it is true or
        // fragment.isAdded() returns false.
        if (showRate || !fragment.isAdded()) {
            return;
        }
        // Any exception while building or showing the rating dialog is swallowed; the status
        // dialog is already gone.
        try {
            RatingDialog ratingDialog = new RatingDialog(fragment.requireContext(), new RateDialogDismissListener(fragment));
            ratingDialog.show();
        } catch (Exception ex) {
            // Failures to show the rating dialog are ignored.
        }
    }
}
