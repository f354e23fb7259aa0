/*
 * A shared, stateless one-argument callback that DetailTranslateActivity passes as the second
 * callback to NativeAdLoader.load; it ignores its argument and returns Unit.
 */
package com.zalrino.dogtranslate.ui.record;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdFailureCallback extends Lambda implements Function1 {
    public static final AdFailureCallback INSTANCE = new AdFailureCallback();

    public AdFailureCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing the cast throws ClassCastException for a non-Boolean argument and
        // NullPointerException for null. Otherwise the value is discarded.
        boolean it = (boolean) value;
        return Unit.INSTANCE;
    }

}
