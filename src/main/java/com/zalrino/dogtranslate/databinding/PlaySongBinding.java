package com.zalrino.dogtranslate.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Binds activity_play_song: back button, banner slot and the player controls. PlaySongActivity
 * looks the views up itself and builds the binding with this constructor.
 */
public final class PlaySongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final PlayerControlView playerView;

  public PlaySongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBack,
      @NonNull FrameLayout layoutAds, @NonNull PlayerControlView playerView) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutAds = layoutAds;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
