/*
 * Handles a tap on a whole song row by passing the row's song to the adapter's item click
 * listener, dropping taps that come too soon after the last accepted one.
 */
package com.zalrino.dogtranslate.ui.song;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import model.Song;


public final class SongClickAction extends Lambda implements Function1 {
    public final SongAdapter adapter;
    public final Ref.ObjectRef<Song> song;

    public SongClickAction(SongAdapter songAdapter, Ref.ObjectRef<Song> songRef) {
        super(1);
        this.adapter = songAdapter;
        this.song = songRef;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The test uses the adapter-wide lastClickTime, so a tap within 500 ms of an accepted tap
        // on any row is ignored. After an accepted tap at t=1000 ms, taps up to t=1500 are dropped
        // and one at t=1501 is accepted.
        if (System.currentTimeMillis() - this.adapter.lastClickTime > 500L) {
            this.adapter.lastClickTime = System.currentTimeMillis();
            this.adapter.onClickItem.onItemClick(this.song.element);
        }
        return Unit.INSTANCE;
    }
}
