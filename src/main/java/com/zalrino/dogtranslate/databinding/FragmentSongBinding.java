/*
 * Wraps the inflated fragment_song tree in an object with typed references to a FrameLayout and a
 * RecyclerView. The constructor is private, and the single inflate overload needs an explicit
 * parent argument, which may be null. That overload hands the root to bind, which looks up the two
 * ids and either returns the instance or throws, naming the first missing one.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds fragment_song: the song list rcvSong and the ad slot bannerAds, both required.
 */
public final class FragmentSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final RecyclerView rcvSong;

  private FragmentSongBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAds,
      @NonNull RecyclerView rcvSong) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.rcvSong = rcvSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner_ads is checked before rcv_song, so when both are missing the message names
      // banner_ads.
      id = R.id.banner_ads;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.rcv_song;
      RecyclerView rcvSong = ViewBindings.findChildViewById(rootView, id);
      if (rcvSong == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentSongBinding((ConstraintLayout) rootView, bannerAds, rcvSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
