package com.zalrino.dogtranslate.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one item_song row: the favourite star imvFavorite and the title tvNameSong. SongAdapter
 * looks the views up itself and builds the binding with this constructor.
 */
public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFavorite;

  @NonNull
  public final TextView tvNameSong;

  public ItemSongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvFavorite,
      @NonNull TextView tvNameSong) {
    this.rootView = rootView;
    this.imvFavorite = imvFavorite;
    this.tvNameSong = tvNameSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
