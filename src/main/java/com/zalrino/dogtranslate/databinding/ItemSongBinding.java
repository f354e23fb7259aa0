package com.zalrino.dogtranslate.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one item_song row: the favourite star imvFavorite and the title tvNameSong. SongAdapter
 * looks the views up itself and builds the binding with this constructor; root is the row.
 */
public final class ItemSongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imvFavorite;

  @NonNull
  public final TextView tvNameSong;

  public ItemSongBinding(@NonNull ConstraintLayout root, @NonNull ImageView imvFavorite,
      @NonNull TextView tvNameSong) {
    this.root = root;
    this.imvFavorite = imvFavorite;
    this.tvNameSong = tvNameSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
