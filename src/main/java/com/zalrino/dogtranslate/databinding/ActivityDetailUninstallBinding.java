/*
 * Stores the root and the four views its caller found, with no lookup or check of its own. Every
 * field is final, so the set of views is fixed for the object's life.
 */
package com.zalrino.dogtranslate.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrino.libads.NativeAdsMediumView;

/**
 * Binds activity_detail_uninstall: back button, medium native ad, cancel and uninstall.
 * DetailUninstallActivity looks the views up itself and builds the binding with this constructor.
 */
public final class ActivityDetailUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final NativeAdsMediumView nativeAds;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUninstall;

  public ActivityDetailUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack, @NonNull NativeAdsMediumView nativeAds,
      @NonNull TextView tvCancel, @NonNull TextView tvUninstall) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.nativeAds = nativeAds;
    this.tvCancel = tvCancel;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
