/*
 * Holds typed references to the views of the fragment_recording layout, found once by id so
 * callers need no repeated lookups. Both inflate overloads end in bind, which checks each required
 * view in a fixed order and builds the instance only when all seven are present; otherwise it
 * throws a NullPointerException naming the first missing id. The three extra fields are second
 * names for views already held, assigned in the constructor, so they always point at the same
 * objects as their originals.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

public final class FragmentRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imMic;

  @NonNull
  public final ImageView imVoice;

  @NonNull
  public final ImageView imvMenu;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final TextView tvCountTime;

  /** The names RecordingToggleHandler uses: tvTimeRecord = tvCountTime, pulseView = imVoice,
   * btnRecord = imMic. */
  @NonNull
  public final TextView tvTimeRecord;

  @NonNull
  public final ImageView pulseView;

  @NonNull
  public final ImageView btnRecord;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the last
   * three assignments add no lookups, so tvTimeRecord and tvCountTime are one object and setting
   * text through either changes the same view.
   */
  private FragmentRecordingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imMic,
      @NonNull ImageView imVoice, @NonNull ImageView imvMenu, @NonNull FrameLayout layoutAds,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout toolbarHome,
      @NonNull TextView tvCountTime) {
    this.rootView = rootView;
    this.imMic = imMic;
    this.imVoice = imVoice;
    this.imvMenu = imvMenu;
    this.layoutAds = layoutAds;
    this.layoutCard = layoutCard;
    this.toolbarHome = toolbarHome;
    this.tvCountTime = tvCountTime;
    this.tvTimeRecord = tvCountTime;
    this.pulseView = imVoice;
    this.btnRecord = imMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view yet; when attachToParent is true the view is added here by
    // hand, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the error code below, with
    // id still holding the lookup that failed; for example, if imVoice is absent, id is
    // R.id.imVoice, imv_menu and the later views are never searched, and the message carries
    // imVoice's full resource name.
    missingId: {
      id = R.id.imMic;
      ImageView imMic = ViewBindings.findChildViewById(rootView, id);
      if (imMic == null) {
        break missingId;
      }

      id = R.id.imVoice;
      ImageView imVoice = ViewBindings.findChildViewById(rootView, id);
      if (imVoice == null) {
        break missingId;
      }

      id = R.id.imv_menu;
      ImageView imvMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_card;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      ConstraintLayout toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRecordingBinding((ConstraintLayout) rootView, imMic, imVoice, imvMenu,
          layoutAds, layoutCard, toolbarHome, tvCountTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
