/*
 * Holds the views of a large native ad under a NativeAdView root. These are an app icon, body,
 * call-to-action, headline, MediaView, options FrameLayout, a second NativeAdView, an inner
 * ConstraintLayout and a nested shimmer binding. Nothing here inflates or checks; the constructor
 * only stores what it receives.
 */
package com.zalrino.dogtranslate.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds native_large_view (built by NativeAdsLargeView, which checks every view).
 */
public final class NativeLargeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final FrameLayout adOptionsView;

  /**
   * A second NativeAdView reference, stored independently of rootView, which is the one getRoot
   * returns.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ConstraintLayout rootNativeAd;

  /**
   * A whole binding for the placeholder rather than a single view, so its views are reached
   * through this field.
   */
  @NonNull
  public final NativeLargeShimmerBinding shimmer;

  public NativeLargeBinding(@NonNull NativeAdView rootView, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull TextView adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull FrameLayout adOptionsView, @NonNull NativeAdView adView,
      @NonNull ConstraintLayout rootNativeAd, @NonNull NativeLargeShimmerBinding shimmer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adOptionsView = adOptionsView;
    this.adView = adView;
    this.rootNativeAd = rootNativeAd;
    this.shimmer = shimmer;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NativeAdView, so callers need no cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
