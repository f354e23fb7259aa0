package com.zalrino.dogtranslate.ui.record;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Body of the activity's job. invokeSuspend has no suspension point: it passes result to
 * ResultKt.throwOnFailure and returns Unit.INSTANCE straight away.
 */
@DebugMetadata(
        c = "com.zalrino.dogtranslate.ui.record.DetailTranslateActivity$job$1",
        f = "DetailTranslateActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public JobCoroutine(Continuation<? super JobCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new JobCoroutine((Continuation) completion);
    }

    // Builds a new instance but never runs it, then returns Unit.INSTANCE directly.
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        new JobCoroutine(completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
