package app.recording.helper;

import android.app.Activity;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import kotlin.jvm.internal.Ref.IntRef;
import tasks.ShowElapsedTimeTask;

import java.util.TimerTask;

/**
 * Timer task of a recording: on each run it posts an update for the fragment to the UI thread,
 * then increments the elapsed counter.
 */
public final class RecordingTimerTask extends TimerTask {
    public static final int DEFAULT_ELAPSED = 0;
    public final IntRef elapsedCounter;
    public final RecordingFragment fragment;

    public RecordingTimerTask(RecordingFragment fragment, IntRef elapsedCounter) {
        this.fragment = fragment;
        this.elapsedCounter = elapsedCounter;
    }

    @Override
    public final void run() {
        // The task runs on the Timer thread, so updates are posted to the UI thread; without an
        // activity nothing is posted.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ShowElapsedTimeTask(this.elapsedCounter, this.fragment));
        }

        // The counter still advances when no update was posted; the runnable gets the shared
        // IntRef, not a copy.
        IntRef counter = this.elapsedCounter;
        int elapsed = counter.element;
        counter.element = elapsed + 1;
    }
}
