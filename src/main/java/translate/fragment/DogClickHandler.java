/*
 * Handles a tap on the first option button. It marks that button selected and the second one
 * unselected, puts the controls back in the play state, cancels any running timer and the pending
 * end-of-playback callback, then loads the fragment's selectedSongId sound if one is set. Unlike
 * the second option, no random pick happens here.
 */
package translate.fragment;

import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import translate.dog.meaning.R;

public final class DogClickHandler extends Lambda implements Function1 {
    public final TranslateFragment fragment;

    public DogClickHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ((FragmentTranslateBinding) this.fragment.binding).optionOneButton.setBackgroundResource(R.drawable.bg_circle_selected);
        ((FragmentTranslateBinding) this.fragment.binding).optionTwoButton.setBackgroundResource(R.drawable.bg_circle_unselected);
        ((FragmentTranslateBinding) this.fragment.binding).playButton.setVisibility(View.VISIBLE);
        ((FragmentTranslateBinding) this.fragment.binding).pauseButton.setVisibility(View.GONE);
        // Stopping the timer and removing recordListener first keeps the old sound's countdown
        // from ending playback of the new one.
        if (this.fragment.timerJob.isActive()) {
            this.fragment.timerJob.cancel(null);
        }
        this.fragment.handler.removeCallbacks(this.fragment.recordListener);
        Number sound = this.fragment.selectedSongId;
        if (sound != null) {
            this.fragment.loadSound(sound.intValue());
        }
        return Unit.INSTANCE;
    }
}
