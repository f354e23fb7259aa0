/*
 * Supplies one shared zero-argument Kotlin function that does nothing and returns Unit, handed to
 * the consent dialog listener as its showing hook.
 */
package com.zalrino.dogtranslate.ui.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op handler invoked while the consent dialog is showing.
public final class CmpShowingCallback extends Lambda implements Function0 {
    public static final CmpShowingCallback instance = new CmpShowingCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public CmpShowingCallback() {
        // An arity of 0 matches Function0, so invoke takes no arguments.
        super(0);
    }
}
