package com.zalrino.dogtranslate.ui.record;

import he.l_2;

import ie.j_2;

import xd.h_2;

/**
 * Single shared instance. It casts its boolean argument and then ignores it. A null or non-Boolean
 * argument throws on the cast.
 */
public final class ToggleCallback extends j_2 implements l_2 {
    public static final ToggleCallback INSTANCE = new ToggleCallback();

    public ToggleCallback() {
        super(1);
    }

    @Override
    public final Object b(Object value) {
        boolean it = (boolean) value;
        return h_2.a;
    }

}
