package tasks;

import app.catalog.UiUtils;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import kotlin.jvm.internal.Ref;

/**
 * UI-thread step of RecordingTimerTask: the shared counter becomes the fragment's elapsedSeconds
 * and is shown in tvCountTime.
 */
public final class ShowElapsedTimeTask implements Runnable {
    public final Ref.IntRef counter;
    public final RecordingFragment fragment;

    public ShowElapsedTimeTask(Ref.IntRef counter, RecordingFragment fragment) {
        this.counter = counter;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.elapsedSeconds = this.counter.element;
        this.fragment.binding.tvCountTime.setText(UiUtils.formatDuration(this.counter.element * 1000L));
    }
}
