package tasks;

import app.catalog.UiUtils;

import com.zalrino.dogtranslate.databinding.FragmentRecordingBinding;
import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import kotlin.jvm.internal.Ref;

/**
 * UI-thread step of RecordingTimerTask: the shared counter becomes the fragment's elapsedSeconds
 * and is shown in tvCountTime. index is the step's position among the timer's UI steps (1 = tick).
 */
public final class IndexedRunnable implements Runnable {
    public final Ref.IntRef counter;
    public final int index;
    public final RecordingFragment fragment;

    public IndexedRunnable(Ref.IntRef counter, int index, RecordingFragment fragment) {
        this.counter = counter;
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.elapsedSeconds = this.counter.element;
        ((FragmentRecordingBinding) this.fragment.binding).tvCountTime.setText(UiUtils.formatDuration(this.counter.element * 1000L));
    }
}
