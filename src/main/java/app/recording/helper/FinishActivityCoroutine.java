/*
 * Suspend body that finishes the host activity of the given recording fragment.
 * FinishActivityLauncher builds one with a null completion and hands it to the lifecycle scope.
 * Both create and invoke build a fresh instance bound to the continuation they are given, so the
 * constructed object serves only as a template.
 */
package app.recording.helper;

import android.app.Activity;

import com.zalrino.dogtranslate.ui.recording.RecordingFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that finishes the activity of the recording fragment, if it has one.
 * <p>
 * It is launched by {@link FinishActivityLauncher}.
 */
@DebugMetadata(
        c = "com.zalrino.dogtranslate.ui.recording.RecordingFragment$initView$3$1",
        f = "RecordingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingFragment fragment;

    public FinishActivityCoroutine(RecordingFragment fragment, Continuation<? super FinishActivityCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FinishActivityCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Copies this lambda through create, so each start gets its own continuation state, then
        // runs the body with Unit as the resumed result.
        return ((FinishActivityCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any activity work.
        ResultKt.throwOnFailure(result);
        Activity activity = fragment.getActivity();
        // getActivity is null when the fragment is not attached; the body then just returns Unit.
        if (activity != null) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }
}
