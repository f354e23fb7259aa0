package com.zalrino.dogtranslate.ui.survey;

import he.l_2;

import ie.j_2;

import xd.h_2;

public final class UninstallToggleCallback extends j_2 implements l_2 {
    /**
     * Single shared instance. It casts its boolean argument and ignores it. A null or non-Boolean
     * value throws on the cast.
     */
    public static final UninstallToggleCallback INSTANCE = new UninstallToggleCallback();

    public UninstallToggleCallback() {
        super(1);
    }

    @Override
    public final Object b(Object value) {
        boolean it = (boolean) value;
        return h_2.a;
    }

}
