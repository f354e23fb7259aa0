/*
 * Ends a playback run. It stops the timer and shows the full duration, rewinds the saved position
 * to zero, pauses the player and restores the play button. It then offers a rating dialog while
 * the show_rate preference is still false and the fragment is attached.
 */
package translate.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import app.catalog.UiUtils;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import rating.RateCallback;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import app.ui.RatingDialog;

public final class CountdownRunnable implements Runnable {
    public final TranslateFragment fragment;

    @Override
    public final void run() {
        TranslateFragment fragment = this.fragment;
        if (fragment.timerJob.isActive()) {
            fragment.timerJob.cancel(null);
            ((FragmentTranslateBinding) fragment.binding).timeText.setText(UiUtils.formatDuration(fragment.duration * 1000L));
        }
        // Zero sends the next play tap down the start-from-the-beginning branch instead of the
        // resume branch.
        fragment.currentPosition = 0;
        MediaPlayer player = fragment.mediaPlayer;
        if (player != null) {
            player.pause();
        }
        ((FragmentTranslateBinding) fragment.binding).playButton.setVisibility(View.VISIBLE);
        ((FragmentTranslateBinding) fragment.binding).pauseButton.setVisibility(View.GONE);
        AppSharedPreferences preferences = fragment.appSharedPreferences;
        // isAdded guards requireContext, which throws when the fragment has no host; any exception
        // from building or showing the dialog is ignored.
        if (!preferences.sharedPreferences.getBoolean("show_rate", false) && fragment.isAdded()) {
            try {
                new RatingDialog(fragment.requireContext(), new RateCallback()).show();
            } catch (Exception e) {
            }
        }
    }

    public CountdownRunnable(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }
}
