package com.zalrino.dogtranslate.ui.main;

import functions.NoArgFunction;

import runtime.BaseLambda;

import core.Unit;

/**
 * Success callback for the notification permission request. It does nothing and is shared as one
 * instance.
 */
public final class RequestSuccessHandler extends BaseLambda implements NoArgFunction<Unit> {
    public static final RequestSuccessHandler instance = new RequestSuccessHandler();

    public RequestSuccessHandler() {
        super(0);
    }

    @Override // NoArgFunction
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
