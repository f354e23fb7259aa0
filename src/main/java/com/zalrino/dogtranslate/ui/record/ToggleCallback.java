package com.zalrino.dogtranslate.ui.record;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared instance. It casts its boolean argument and then ignores it. A null or non-Boolean
 * argument throws on the cast.
 */
public final class ToggleCallback extends Lambda implements Function1 {
    public static final ToggleCallback INSTANCE = new ToggleCallback();

    public ToggleCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        boolean it = (boolean) value;
        return Unit.INSTANCE;
    }

}
