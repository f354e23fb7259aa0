/*
 * Holds final references to the detail-translate screen's root and its eight child views, all
 * taken as given through the constructor. There is no lookup or null check here, so whatever view
 * a caller passes is stored unchanged.
 */
package com.zalrino.dogtranslate.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrino.libads.NativeAdsLargeView;

/**
 * Views of activity_detail_translate. DetailTranslateActivity looks the views up itself and
 * passes them in.
 */
public final class ActivityDetailTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imCat;

  @NonNull
  public final ImageView imDog;

  @NonNull
  public final ImageView imHome;

  @NonNull
  public final ImageView imPause;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imvMenu;

  @NonNull
  public final NativeAdsLargeView nativeAds;

  @NonNull
  public final TextView tvCountTime;

  public ActivityDetailTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imCat, @NonNull ImageView imDog, @NonNull ImageView imHome,
      @NonNull ImageView imPause, @NonNull ImageView imPlay, @NonNull ImageView imvMenu,
      @NonNull NativeAdsLargeView nativeAds, @NonNull TextView tvCountTime) {
    this.rootView = rootView;
    this.imCat = imCat;
    this.imDog = imDog;
    this.imHome = imHome;
    this.imPause = imPause;
    this.imPlay = imPlay;
    this.imvMenu = imvMenu;
    this.nativeAds = nativeAds;
    this.tvCountTime = tvCountTime;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
