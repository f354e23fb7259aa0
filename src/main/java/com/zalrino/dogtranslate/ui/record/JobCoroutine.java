package com.zalrino.dogtranslate.ui.record;

import ae.d_2;

import ce.e_2;
import ce.i_2;

import g.b_2;

import he.p;

import xd.h_2;

/**
 * Body of the activity's job. invokeSuspend has no suspension point: it passes result to b_2.d and
 * returns h_2.a straight away.
 */
@e_2(
        c = "com.zalrino.dogtranslate.ui.record.DetailTranslateActivity$job$1",
        f = "DetailTranslateActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JobCoroutine extends i_2 implements p {
    public JobCoroutine(d_2<? super JobCoroutine> completion) {
        super(2, (d_2) completion);
    }

    @Override
    public final d_2<h_2> create(Object value, d_2<?> completion) {
        return (d_2<h_2>) (d_2) new JobCoroutine((d_2) completion);
    }

    // Builds a new instance but never runs it, then returns h_2.a directly.
    @Override
    public final Object invoke(Object p1, Object p2) {
        d_2 completion = (d_2) p2;
        new JobCoroutine(completion);
        h_2 unit = h_2.a;
        b_2.d(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.d(result);
        return h_2.a;
    }
}
