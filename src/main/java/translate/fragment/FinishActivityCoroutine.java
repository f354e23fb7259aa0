/*
 * Suspend block, launched in a lifecycle coroutine scope, that finishes the fragment's host
 * activity. create builds a fresh instance for each launch, and invoke chains create into
 * invokeSuspend. invokeSuspend does all its work in one step with no suspension points.
 */
package translate.fragment;

import android.app.Activity;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.zalrino.dogtranslate.ui.translate.TranslateFragment$initView$6$1", f = "TranslateFragment.kt", l = {}, m = "invokeSuspend")
public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateFragment fragment;

    public FinishActivityCoroutine(TranslateFragment translateFragment, Continuation<? super FinishActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = translateFragment;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FinishActivityCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FinishActivityCoroutine) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value carries a failure, so finish is skipped on
        // an error result.
        ResultKt.throwOnFailure(obj);
        // getActivity returns null once the fragment is detached; then nothing happens.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
