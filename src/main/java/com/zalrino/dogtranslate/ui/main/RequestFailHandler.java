/*
 * Shared zero-argument callback that takes no action and returns Unit; it is passed as one of the
 * notification permission request's outcome handlers.
 */
package com.zalrino.dogtranslate.ui.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RequestFailHandler extends Lambda<Unit> implements Function0<Unit> {
    public static final RequestFailHandler instance = new RequestFailHandler();

    public RequestFailHandler() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
