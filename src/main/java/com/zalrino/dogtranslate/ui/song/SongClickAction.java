package com.zalrino.dogtranslate.ui.song;

import android.view.View;

import ef.k_2;
import ef.l_2;
import ef.v_2;

import model.Song;

import te.j_2;

public final class SongClickAction extends l_2 implements df.l_2 {
    public final SongAdapter adapter;
    public final v_2<Song> song;

    public SongClickAction(SongAdapter songAdapter, v_2<Song> songRef) {
        super(1);
        this.adapter = songAdapter;
        this.song = songRef;
    }

    @Override
    public final Object b(Object o) {
        k_2.f((View) o, "it");
        // The check uses the adapter-wide lastClickTime. Any click within 500 ms of the last
        // accepted click, on any row, is ignored.
        if (System.currentTimeMillis() - this.adapter.lastClickTime > 500L) {
            this.adapter.lastClickTime = System.currentTimeMillis();
            this.adapter.onClickItem.onItemClick(this.song.s);
        }
        return j_2.a;
    }
}
