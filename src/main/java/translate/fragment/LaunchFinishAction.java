/*
 * No-argument action that launches FinishActivityCoroutine in the fragment's lifecycle scope.
 * Because it uses launchWhenStarted, the activity finishes only once the lifecycle is at least
 * STARTED, not immediately.
 */
package translate.fragment;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LaunchFinishAction extends Lambda implements Function0 {
    public final TranslateFragment fragment;

    public LaunchFinishAction(TranslateFragment translateFragment) {
        super(0);
        this.fragment = translateFragment;
    }

    @Override
    public final Object invoke() {
        LifecycleCoroutineScope impl = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        FinishActivityCoroutine block = new FinishActivityCoroutine(this.fragment, null);
        // If the lifecycle is destroyed before reaching STARTED, the scope is cancelled and the
        // block never runs.
        impl.launchWhenStarted(block);
        return Unit.INSTANCE;
    }
}
