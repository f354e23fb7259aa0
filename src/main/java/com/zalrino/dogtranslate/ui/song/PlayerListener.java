package com.zalrino.dogtranslate.ui.song;

import c7.y_2;

import ef.k_2;

import j5.j3_2;
import j5.o1_2;
import j5.p;
import j5.q2_2;
import j5.r2_2;
import j5.s1_2;

import java.util.List;

/**
 * Every callback here is empty, so registering this listener changes nothing in playback. To react
 * to a player event, add the handling to the matching override.
 */
public final class PlayerListener implements r2_2.c_2 {
    @Override
    public final void C() {
    }

    @Override
    public final void G(int value) {
    }

    @Override
    public final void M(j3_2 tracks) {
    }

    @Override
    public final void N(boolean flag) {
    }

    @Override
    public final void P(int value, boolean flag) {
    }

    @Override
    public final void Q(o1_2 mediaItem, int value) {
    }

    @Override
    public final void R(int value) {
    }

    @Override
    public final void U(boolean flag) {
    }

    @Override
    public final void V(r2_2.b_2 commands) {
    }

    @Override
    public final void W(int value, r2_2.d_2 oldPosition, r2_2.d_2 newPosition) {
    }

    @Override
    public final void X(q2_2 parameters) {
    }

    @Override
    public final void Y(p error) {
    }

    @Override
    public final void Z(int value) {
    }

    @Override
    public final void c(y_2 size) {
    }

    @Override
    public final void c0(int value) {
    }

    @Override
    public final void d(c6.a_2 metadata) {
    }

    @Override
    public final void d0(p error) {
    }

    @Override
    public final void e0(List list) {
    }

    @Override
    public final void f0(s1_2 mediaMetadata) {
        // This is the only callback with a body. It passes its argument and the parameter name to
        // k_2.f and does nothing else.
        k_2.f(mediaMetadata, "mediaMetadata");
    }

    @Override
    public final void g0(int value, boolean flag) {
    }

    @Override
    public final void i0(r2_2.a_2 events) {
    }

    @Override
    public final void k0(int first, int second) {
    }

    @Override
    public final void l0(boolean flag) {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void x(o6.c_2 cues) {
    }

    @Override
    public final void y() {
    }

    @Override
    public final void z(boolean flag) {
    }
}
