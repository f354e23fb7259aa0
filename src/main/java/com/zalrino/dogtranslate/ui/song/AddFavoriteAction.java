package com.zalrino.dogtranslate.ui.song;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ef.k_2;
import ef.l_2;
import ef.v_2;

import java.util.HashSet;
import java.util.Set;

import model.Song;

import te.j_2;

/**
 * Adds the song's path to the favorite set, then passes the bound position to adapter.g.
 */
public final class AddFavoriteAction extends l_2 implements df.l_2 {
    public final SongAdapter adapter;
    public final v_2<Song> song;
    public final int position;

    public AddFavoriteAction(SongAdapter songAdapter, v_2<Song> songRef, int position) {
        super(1);
        this.adapter = songAdapter;
        this.song = songRef;
        this.position = position;
    }

    @Override
    public final Object b(Object o) {
        k_2.f((View) o, "it");
        Context context = this.adapter.context;
        String path = this.song.s.path;
        k_2.f(context, "context");
        k_2.f(path, "path");
        SharedPreferences sharedPreferences = context.getSharedPreferences("DOG_TRANSLATE", 0);
        Set stringSet = sharedPreferences.getStringSet("KEY_PATH", null);
        // This is a copy, because the set returned by getStringSet must not be modified in place.
        Set hashSet = new HashSet();
        if (stringSet != null) {
            hashSet.addAll(stringSet);
        }
        // Adding a path that is already present leaves the set unchanged, since a set holds no
        // duplicates.
        hashSet.add(path);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putStringSet("KEY_PATH", hashSet);
        edit.apply();
        this.adapter.g(this.position);
        return j_2.a;
    }
}
