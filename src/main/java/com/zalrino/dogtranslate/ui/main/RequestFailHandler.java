package com.zalrino.dogtranslate.ui.main;

import functions.NoArgFunction;

import runtime.BaseLambda;

import core.Unit;

/**
 * Failure callback for the notification permission request. It does nothing and is shared as one
 * instance.
 */
public final class RequestFailHandler extends BaseLambda implements NoArgFunction<Unit> {
    public static final RequestFailHandler instance = new RequestFailHandler();

    public RequestFailHandler() {
        super(0);
    }

    @Override // NoArgFunction
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
