package app.lesson;

import android.media.AudioFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.prirelin.zentone.ConstantsKt;
import com.github.prirelin.zentone.ZenTone;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.FragmentWhistleBinding;
import com.zalrino.dogtranslate.extension.ViewExtention;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Whistle page of the game screen. The slider sets the tone frequency (FrequencySliderListener,
 * saved as "KEY_FREQUENCY"), the play view starts and stops the tone (PlayToggleListener), and the
 * info icon offers the whistle lesson (WhistleLessonDialog).
 */
public final class WhistleFragment extends HiltWhistleBaseFragment<FragmentWhistleBinding> {
    public AppSharedPreferences appPreferences;
    public ZenTone player;
    public int frequency;

    @Override
    public final FragmentWhistleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWhistleBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews() {
        this.player = new ZenTone(ConstantsKt.DEFAULT_SAMPLE_RATE, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_OUT_MONO);
        // The last saved frequency, or the tone library's default the first time.
        this.frequency = this.appPreferences.getInt("KEY_FREQUENCY", (int) ConstantsKt.DEFAULT_FREQUENCY_HZ);
        this.binding.slider.setValue(this.frequency);
        this.binding.tvFrequency.setText(this.frequency + " Hz");
        this.binding.slider.addOnChangeListener(new FrequencySliderListener(this));
        this.binding.imvPlay.setOnClickListener(new PlayToggleListener(this));
        ViewExtention.INSTANCE.setOnSingleClick(this.binding.imvInfo, 500L, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                if (isAdded()) {
                    new WhistleLessonDialog(requireContext(), new WhistleLessonLauncher(WhistleFragment.this)).show();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the tone and frees the AudioTrack; null if setupViews never ran.
        if (this.player != null) {
            this.player.release();
        }
    }
}
