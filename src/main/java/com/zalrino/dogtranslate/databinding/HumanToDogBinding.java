/*
 * Holds five view references plus the root, all fixed at construction. There is no inflate or bind
 * here, so nothing in this class checks the views against the layout. getRoot returns whatever
 * root the caller passed.
 */
package com.zalrino.dogtranslate.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrino.libads.NativeAdsMediumView;

/**
 * Views of activity_human_to_dog_translate. HumanToDogTranslateActivity looks the views up itself
 * and passes them in.
 */
public final class HumanToDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final NativeAdsMediumView nativeAdsMedium;

  @NonNull
  public final TextView txtStatus;

  public HumanToDogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull FrameLayout layoutAds,
      @NonNull NativeAdsMediumView nativeAdsMedium, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.layoutAds = layoutAds;
    this.nativeAdsMedium = nativeAdsMedium;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
