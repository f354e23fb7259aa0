/*
 * Turns activity_detail_sound into a binding with six required child views. inflate parses the
 * layout and passes the root to bind, which looks the ids up one after another and stops at the
 * first that is absent. Either every field is set or no object is made, since the private
 * constructor is reached only from bind.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds activity_detail_sound. All six views are required.
 */
public final class DetailSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView soundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Private, so bind is the only way to get an instance and its presence checks cannot be skipped.
   */
  private DetailSoundBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView, @NonNull ImageView backButton, @NonNull ImageView playButton, @NonNull ImageView soundImage, @NonNull TextView titleText, @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.playButton = playButton;
    this.soundImage = soundImage;
    this.titleText = titleText;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. With attachToParent true, the
   * root is added to parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static DetailSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSoundBinding bind(@NonNull View rootView) {
    // The first missing view, in the order listed, is the one named in the error.
    int id;
    // Each break jumps past the return to the throw below, with id left at the missing view. For
    // example, if play_button is absent, ad_view and back_button are found and the error names
    // play_button.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.sound_image;
      ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DetailSoundBinding((ConstraintLayout) rootView, adView, backButton, playButton, soundImage, titleText, volumeSeekBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
