package translate.fragment;

import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;
import com.zalrino.dogtranslate.utils.DataInfo;

import java.util.ArrayList;

import app.catalog.PetSoundCatalog;

import kotlin.collections.CollectionsKt;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.zalrino.dogtranslate.data.model.DogModel;

import kotlin.random.Random;

import translate.dog.meaning.R;

public final class TimerOptionTwoHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TranslateFragment fragment;

    public TimerOptionTwoHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Unit invoke(View p0) {
        ((FragmentTranslateBinding) this.fragment.binding).imCat.setBackgroundResource(R.drawable.bg_circle_selected);
        ((FragmentTranslateBinding) this.fragment.binding).imDog.setBackgroundResource(R.drawable.bg_circle_unselected);
        ((FragmentTranslateBinding) this.fragment.binding).imPlay.setVisibility(View.VISIBLE);
        ((FragmentTranslateBinding) this.fragment.binding).imPause.setVisibility(View.GONE);
        if (this.fragment.job.isActive()) {
            this.fragment.job.cancel(null);
        }
        this.fragment.handler.removeCallbacks(this.fragment.recordListener);
        // The random sound is chosen only once; clearing the flag makes later taps reuse
        // recordedSongId.
        if (this.fragment.isPlaying) {
            DataInfo info = DataInfo.INSTANCE;
            // The last sound id is the one DataInfo key that TranslateFragment also reads and writes.
            int lastSoundId = info.getSelectedSoundId();
            Object sound;
            // -1 means no previous sound is stored, so any sound in the catalog may be picked.
            if (lastSoundId != -1) {
                // Pick a random sound other than the last one
                ArrayList<Object> others = new ArrayList<>();
                for (Object item : PetSoundCatalog.dogSounds) {
                    if (((DogModel) item).getAudio() != lastSoundId) {
                        others.add(item);
                    }
                }
                sound = CollectionsKt.random(others, Random.Default);
            } else {
                sound = CollectionsKt.random(PetSoundCatalog.dogSounds, Random.Default);
            }
            int soundId = ((DogModel) sound).getAudio();
            // The new id is stored first and then read back, so recordedSongId always matches the
            // preference.
            info.setSelectedSoundId(soundId);
            this.fragment.recordedSongId = info.getSelectedSoundId();
            this.fragment.isPlaying = false;
        }
        // When recordedSongId is null, the player is left untouched.
        Number sound = this.fragment.recordedSongId;
        if (sound != null) {
            this.fragment.loadSound(sound.intValue());
        }
        return Unit.INSTANCE;
    }
}
