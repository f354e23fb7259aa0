/*
 * A shared, stateless one-argument callback that DetailUninstallActivity passes as the second
 * callback to NativeAdLoader.load; it discards its argument and returns Unit.
 */
package com.zalrino.dogtranslate.ui.survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UninstallAdFailureCallback extends Lambda implements Function1 {
    public static final UninstallAdFailureCallback INSTANCE = new UninstallAdFailureCallback();

    public UninstallAdFailureCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing the cast throws ClassCastException for a non-Boolean argument and
        // NullPointerException for null. Otherwise the value is unused.
        boolean it = (boolean) value;
        return Unit.INSTANCE;
    }

}
