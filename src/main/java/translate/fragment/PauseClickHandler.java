package translate.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import com.zalrino.dogtranslate.databinding.FragmentTranslateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PauseClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TranslateFragment fragment;

    public PauseClickHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Unit invoke(View p0) {
        ((FragmentTranslateBinding) this.fragment.binding).imPlay.setVisibility(View.VISIBLE);
        ((FragmentTranslateBinding) this.fragment.binding).imPause.setVisibility(View.GONE);
        TranslateFragment fragment = this.fragment;
        // Removing the pending end callback stops it from firing while paused. currentPosition is
        // left as it is so play can resume from it.
        fragment.handler.removeCallbacks(fragment.recordListener);
        MediaPlayer player = fragment.mediaPlayer;
        if (player != null) {
            player.pause();
        }
        // job must already be set before pause is tapped, because it is dereferenced here.
        if (fragment.job.isActive()) {
            fragment.job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
