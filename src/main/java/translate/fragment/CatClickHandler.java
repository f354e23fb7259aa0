/*
 * Handles a tap on the second option button. It marks that button selected and the first one
 * unselected, puts the controls back in the play state, stops any running timer and pending
 * end-of-playback callback, then loads a sound into the fragment. While the fragment's
 * needRandomSound flag is set, the sound is drawn at random from the dog data list, skipping the
 * one DataInfo stored last if there is one. The draw is saved in DataInfo and in randomSound, and
 * the flag is cleared, so later taps reload that same sound.
 */
package translate.fragment;

import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;
import com.zalrino.dogtranslate.utils.DataInfo;

import java.util.ArrayList;

import com.zalrino.dogtranslate.utils.CompanionClass;

import kotlin.collections.CollectionsKt;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.zalrino.dogtranslate.data.model.DogModel;

import kotlin.random.Random;

import translate.dog.meaning.R;

public final class CatClickHandler extends Lambda implements Function1 {
    public final TranslateFragment fragment;

    public CatClickHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ((FragmentTranslateBinding) this.fragment.binding).optionTwoButton.setBackgroundResource(R.drawable.bg_circle_selected);
        ((FragmentTranslateBinding) this.fragment.binding).optionOneButton.setBackgroundResource(R.drawable.bg_circle_unselected);
        ((FragmentTranslateBinding) this.fragment.binding).playButton.setVisibility(View.VISIBLE);
        ((FragmentTranslateBinding) this.fragment.binding).pauseButton.setVisibility(View.GONE);
        // Cancelling the timer and removing recordListener before loading keeps the previous
        // sound's countdown or playback end from acting on the new one.
        if (this.fragment.timerJob.isActive()) {
            this.fragment.timerJob.cancel(null);
        }
        this.fragment.handler.removeCallbacks(this.fragment.recordListener);
        if (this.fragment.needRandomSound) {
            DataInfo info = DataInfo.INSTANCE;
            int lastSoundId = info.getSelectedSoundId();
            DogModel sound;
            // A stored id of -1 means no sound has been picked yet, so the whole list is eligible.
            if (lastSoundId != -1) {
                // Pick a random sound other than the last one
                ArrayList<DogModel> others = new ArrayList<>();
                for (DogModel item : CompanionClass.Companion.getDataDog()) {
                    if (item.getAudio() != lastSoundId) {
                        others.add(item);
                    }
                }
                // Kotlin's random throws NoSuchElementException on an empty list, so this needs
                // the data to hold at least one audio id other than the last one.
                sound = CollectionsKt.random(others, Random.Default);
            } else {
                sound = CollectionsKt.random(CompanionClass.Companion.getDataDog(), Random.Default);
            }
            int soundId = sound.getAudio();
            info.setSelectedSoundId(soundId);
            this.fragment.randomSound = info.getSelectedSoundId();
            // Clearing the flag makes the next tap skip the draw and reuse randomSound.
            this.fragment.needRandomSound = false;
        }
        Number sound = this.fragment.randomSound;
        // When randomSound is null, no sound is loaded.
        if (sound != null) {
            this.fragment.loadSound(sound.intValue());
        }
        return Unit.INSTANCE;
    }
}
