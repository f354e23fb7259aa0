/*
 * Holds two ShimmerFrameLayout references set once in the constructor; getRoot returns the first.
 */
package com.zalrino.dogtranslate.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the shimmer placeholder inside native_large_view (built by NativeAdsLargeView).
 */
public final class NativeLargeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Both arguments share a type and are stored in separate fields, without comparing them.
   */
  public NativeLargeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
