/*
 * Handles a tap on the favorite icon of a row already marked favorite. Given the clicked View, it
 * loads the stored path set, copies it into a new HashSet and drops this song's path. It saves the
 * set with apply and asks the adapter to rebind the row at the position captured when the row was
 * bound.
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
 * Removes the song's path from the favorite set, then passes the bound position to adapter.notifyItemChanged.
 */
public final class RemoveFavoriteAction extends Lambda implements Function1 {
    public final SongAdapter adapter;
    public final Ref.ObjectRef<Song> song;
    public final int position;

    public RemoveFavoriteAction(SongAdapter songAdapter, Ref.ObjectRef<Song> songRef, int position) {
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
        Set hashSet = new HashSet();
        if (stringSet != null) {
            hashSet.addAll(stringSet);
        }
        // Removing a path that is not present, or removing from an empty copy when nothing was
        // stored, leaves the set as it was, and that set is still written back.
        hashSet.remove(path);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putStringSet("KEY_PATH", hashSet);
        edit.apply();
        this.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
