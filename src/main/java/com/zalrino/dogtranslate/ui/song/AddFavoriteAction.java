/*
 * Handles a tap on a song row's favorite icon. Given the clicked View, it reads the stored
 * favorite path set, copies it into a new HashSet and adds this song's path. It then saves the set
 * and asks the adapter to redraw the row at the position captured when the row was bound.
 */
package com.zalrino.dogtranslate.ui.song;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.HashSet;
import java.util.Set;

import model.Song;


/**
 * Adds the song's path to the favorite set, then passes the bound position to adapter.notifyItemChanged.
 */
public final class AddFavoriteAction extends Lambda implements Function1 {
    public final SongAdapter adapter;
    public final Ref.ObjectRef<Song> song;
    public final int position;

    public AddFavoriteAction(SongAdapter songAdapter, Ref.ObjectRef<Song> songRef, int position) {
        super(1);
        this.adapter = songAdapter;
        this.song = songRef;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Context context = this.adapter.context;
        String path = this.song.element.path;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        SharedPreferences sharedPreferences = context.getSharedPreferences("DOG_TRANSLATE", Context.MODE_PRIVATE);
        Set stringSet = sharedPreferences.getStringSet("KEY_PATH", null);
        // Android documents that the set returned by getStringSet must not be modified, so its
        // entries are copied into a new HashSet; a null result, meaning no favorites yet, leaves
        // the copy empty and the first favorite still saves.
        Set hashSet = new HashSet();
        if (stringSet != null) {
            hashSet.addAll(stringSet);
        }
        // Adding a path that is already present leaves the set unchanged, so a repeated tap writes
        // the same set again.
        hashSet.add(path);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putStringSet("KEY_PATH", hashSet);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the rebind triggered next already sees the new path.
        edit.apply();
        this.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
