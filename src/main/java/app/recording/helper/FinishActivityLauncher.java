package app.recording.helper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import builders.CoroutineBuilders;
import functions.Function0;
import lang.Unit;
import runtime.Lambda;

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
        // The coroutine runs in the fragment's LifecycleCoroutineScopeImpl and ends with that
        // scope.
        LifecycleCoroutineScopeImpl lifecycleScope = u_2.g(fragment);
        FinishActivityCoroutine block = new FinishActivityCoroutine(fragment, null);
        CoroutineBuilders.launch(lifecycleScope, null, new n_2(lifecycleScope, block, null), 3);
        return Unit.INSTANCE;
    }
}
