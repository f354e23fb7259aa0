/*
 * Shared zero-argument callback that takes no action and returns Unit; it is passed as the other
 * outcome handler of the notification permission request.
 */
package com.zalrino.dogtranslate.ui.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RequestSuccessHandler extends Lambda<Unit> implements Function0<Unit> {
    public static final RequestSuccessHandler instance = new RequestSuccessHandler();

    public RequestSuccessHandler() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
