/*
 * One-argument handler for the play button. It shows pause instead of play, starts the media
 * player if there is one, launches a timer coroutine in the fragment's coroutine scope and posts
 * recordListener to run when the time is up. A non-zero currentPosition, counted in seconds like
 * duration, selects the resume path; zero starts from the full duration.
 */
package translate.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

public final class PlayClickHandler extends Lambda implements Function1 {
    public final TranslateFragment fragment;

    public PlayClickHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ((FragmentTranslateBinding) this.fragment.binding).playButton.setVisibility(View.GONE);
        ((FragmentTranslateBinding) this.fragment.binding).pauseButton.setVisibility(View.VISIBLE);
        TranslateFragment fragment = this.fragment;
        int played = fragment.currentPosition;
        if (played != 0) {
            // Resume from the position where playback was paused
            MediaPlayer player = fragment.mediaPlayer;
            if (player != null) {
                player.start();
            }
            // The new job replaces fragment.timerJob, which the pause, option and countdown code
            // cancel. ResumeTimerCoroutine receives the played position.
            fragment.timerJob = BuildersKt.launch(fragment.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeTimerCoroutine(played, fragment));
            // The delay is the remaining seconds in milliseconds: with duration 10 and
            // currentPosition 4, recordListener fires after (10 - 4) * 1000 = 6000 ms.
            fragment.handler.postDelayed(fragment.recordListener, (fragment.duration - played) * 1000L);
        } else {
            int duration = fragment.duration;
            MediaPlayer player = fragment.mediaPlayer;
            if (player != null) {
                player.start();
            }
            fragment.timerJob = BuildersKt.launch(fragment.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackTimerCoroutine(fragment));
            // With duration 10, recordListener fires after 10 * 1000 = 10000 ms.
            fragment.handler.postDelayed(fragment.recordListener, duration * 1000L);
        }
        return Unit.INSTANCE;
    }
}
