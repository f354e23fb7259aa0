/*
 * One-argument handler for the pause button. It switches the controls back to play, removes the
 * pending end-of-playback callback, pauses the media player if there is one and cancels the
 * running timer. It does not reset currentPosition, so a later play tap takes the resume path.
 */
package translate.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PauseClickHandler extends Lambda implements Function1 {
    public final TranslateFragment fragment;

    public PauseClickHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ((FragmentTranslateBinding) this.fragment.binding).playButton.setVisibility(View.VISIBLE);
        ((FragmentTranslateBinding) this.fragment.binding).pauseButton.setVisibility(View.GONE);
        TranslateFragment fragment = this.fragment;
        // Removing recordListener keeps end-of-playback work from firing while paused; the play
        // handler posts it again for the remaining time.
        fragment.handler.removeCallbacks(fragment.recordListener);
        MediaPlayer player = fragment.mediaPlayer;
        if (player != null) {
            player.pause();
        }
        if (fragment.timerJob.isActive()) {
            fragment.timerJob.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
