/*
 * Holds the survey screen's views: the close button, four tiles, native ad view and the two answer
 * texts. It adds no lookup or inflate logic and only stores the views it is handed, so every
 * reference is exactly what the caller passed.
 */
package com.zalrino.dogtranslate.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrino.libads.NativeAdsMediumView;

/**
 * Binds activity_survey: close button, the four feature tiles, the medium native ad and the two
 * answers. SurveyActivity looks the views up itself and builds the binding with this constructor.
 */
public final class SurveyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ConstraintLayout layoutGame;

  @NonNull
  public final ConstraintLayout layoutSong;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  @NonNull
  public final NativeAdsMediumView nativeAds;

  @NonNull
  public final TextView tvDontUninstall;

  @NonNull
  public final TextView tvStillUninstall;

  /**
   * Arguments are positional and four of them are ConstraintLayouts in a row, so passing tiles in
   * the wrong order still compiles and binds the wrong tile to each field.
   */
  public SurveyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClose,
      @NonNull ConstraintLayout layoutGame, @NonNull ConstraintLayout layoutSong,
      @NonNull ConstraintLayout layoutSound, @NonNull ConstraintLayout layoutTranslate,
      @NonNull NativeAdsMediumView nativeAds, @NonNull TextView tvDontUninstall,
      @NonNull TextView tvStillUninstall) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.layoutGame = layoutGame;
    this.layoutSong = layoutSong;
    this.layoutSound = layoutSound;
    this.layoutTranslate = layoutTranslate;
    this.nativeAds = nativeAds;
    this.tvDontUninstall = tvDontUninstall;
    this.tvStillUninstall = tvStillUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to the constructor; this is what the screen hands to
    // setContentView.
    return rootView;
  }
}
