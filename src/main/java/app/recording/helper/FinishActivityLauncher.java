/*
 * No-argument callback that schedules FinishActivityCoroutine in the fragment's lifecycle scope
 * and returns at once. Through launchWhenStarted, the finish runs only while the lifecycle is at
 * least STARTED.
 */
package app.recording.helper;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches {@link FinishActivityCoroutine} in the lifecycle scope of the recording fragment.
 */
public final class FinishActivityLauncher extends Lambda implements Function0 {
    public final RecordingFragment fragment;

    public FinishActivityLauncher(RecordingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // No completion is passed here because the scope supplies the continuation when it starts
        // the block.
        FinishActivityCoroutine block = new FinishActivityCoroutine(fragment, null);
        lifecycleScope.launchWhenStarted(block);
        return Unit.INSTANCE;
    }
}
