/*
 * One-argument click callback that ignores the clicked view and finishes the recording fragment's
 * host activity. It does nothing when getActivity returns null, and it always returns Unit.
 */
package app.recording.helper;

import android.app.Activity;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that finishes the activity of the recording fragment, if it has one.
 */
public final class FinishActivityHandler extends Lambda implements Function1 {
    public final RecordingFragment fragment;

    public FinishActivityHandler(RecordingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clickedView) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }
}
