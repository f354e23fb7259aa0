/*
 * Wraps the shimmer layout of the native ad's loading placeholder so it can be reached through the
 * ViewBinding interface.
 */
package com.zalrino.dogtranslate.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the shimmer placeholder inside native_medium_view (built by NativeAdsMediumView).
 */
public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * There is no inflate or bind method here, so this constructor is the only way to build one; the
   * caller supplies the root and the shimmer view.
   */
  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
