/*
 * Gives the fragment_translate layout typed access to its twelve required views plus five alias
 * fields. inflate creates the layout and hands it to bind, which searches the views in declaration
 * order and constructs the binding only after every lookup succeeds; the first absent id stops the
 * search and is reported by resource name in a NullPointerException. The aliases are set from the
 * same constructor arguments, so playButton and imPlay, for instance, are one object, and code
 * using either name acts on the same view.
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

public final class FragmentTranslateBinding implements ViewBinding {
  /**
   * Returned by getRoot; every view below is found by searching inside it.
   */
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
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout layoutAdsBottom;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvSelect;

  /** The names the translate handlers use: playButton = imPlay, pauseButton = imPause,
   * timeText = tvCountTime, optionOneButton = imDog, optionTwoButton = imCat. */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView optionOneButton;

  @NonNull
  public final ImageView optionTwoButton;

  /**
   * Private, so every instance comes from bind with all arguments already checked non-null;
   * optionOneButton receives imDog and optionTwoButton receives imCat, the reverse of the
   * parameter order.
   */
  private FragmentTranslateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imCat,
      @NonNull ImageView imDog, @NonNull ImageView imHome, @NonNull ImageView imPause,
      @NonNull ImageView imPlay, @NonNull ImageView imvMenu, @NonNull FrameLayout layoutAds,
      @NonNull FrameLayout layoutAdsBottom, @NonNull CardView layoutCard,
      @NonNull ConstraintLayout toolbarHome, @NonNull TextView tvCountTime,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.imCat = imCat;
    this.imDog = imDog;
    this.imHome = imHome;
    this.imPause = imPause;
    this.imPlay = imPlay;
    this.imvMenu = imvMenu;
    this.layoutAds = layoutAds;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutCard = layoutCard;
    this.toolbarHome = toolbarHome;
    this.tvCountTime = tvCountTime;
    this.tvSelect = tvSelect;
    this.playButton = imPlay;
    this.pauseButton = imPause;
    this.timeText = tvCountTime;
    this.optionOneButton = imDog;
    this.optionTwoButton = imCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are not applied against
   * any container and the view stays detached.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it to create fitting layout params while attachToRoot false
    // keeps the view detached and returns the inflated root itself rather than parent, so bind
    // receives that root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view; for example,
    // if imPlay is missing, the four ids before it were found, imv_menu onward are not searched,
    // and the exception below names imPlay.
    missingId: {
      id = R.id.imCat;
      ImageView imCat = ViewBindings.findChildViewById(rootView, id);
      if (imCat == null) {
        break missingId;
      }

      id = R.id.imDog;
      ImageView imDog = ViewBindings.findChildViewById(rootView, id);
      if (imDog == null) {
        break missingId;
      }

      id = R.id.imHome;
      ImageView imHome = ViewBindings.findChildViewById(rootView, id);
      if (imHome == null) {
        break missingId;
      }

      id = R.id.imPause;
      ImageView imPause = ViewBindings.findChildViewById(rootView, id);
      if (imPause == null) {
        break missingId;
      }

      id = R.id.imPlay;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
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

      id = R.id.layout_ads_bottom;
      FrameLayout layoutAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBottom == null) {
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

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type of the rootView
      // field.
      return new FragmentTranslateBinding((ConstraintLayout) rootView, imCat, imDog, imHome, imPause,
          imPlay, imvMenu, layoutAds, layoutAdsBottom, layoutCard, toolbarHome, tvCountTime,
          tvSelect);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; this line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
