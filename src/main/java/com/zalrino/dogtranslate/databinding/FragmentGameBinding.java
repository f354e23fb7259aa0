/*
 * Builds the binding for fragment_game by inflating the layout or taking an inflated root; bind
 * then checks five ids in turn and throws for the first that is absent. The constructor also fills
 * three tab aliases that point at the same TextView objects as tvWhistle, tvClicker and
 * tvChallenge. Code may therefore use either name for one tab view.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrino.dogtranslate.R;

/**
 * Typed handles to the views of fragment_game: the three tab labels, the page pager and the ad slot.
 * An instance exists only once every listed view was found, so no field is ever null.
 */
public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvClicker;

  @NonNull
  public final TextView tvWhistle;

  @NonNull
  public final ViewPager2 viewPager;

  /** The tab views again under the names the tab listeners use: 0 whistle, 1 clicker, 2 challenge. */
  @NonNull
  public final TextView tabZero;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabTwo;

  /**
   * Parameters put tvChallenge before tvWhistle, the alphabetical order bind uses, not the tab
   * order. The alias assignments below restore whistle, clicker and challenge as tabs 0, 1 and 2.
   */
  public FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutAds, @NonNull TextView tvChallenge, @NonNull TextView tvClicker, @NonNull TextView tvWhistle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.tvChallenge = tvChallenge;
    this.tvClicker = tvClicker;
    this.tvWhistle = tvWhistle;
    this.viewPager = viewPager;
    // The aliases share the view, not a copy: tabZero == tvWhistle, so a change made through one
    // name shows through the other.
    this.tabZero = tvWhistle;
    this.tabOne = tvClicker;
    this.tabTwo = tvChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflation. The root is added to it only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if tv_whistle is absent, layout_ads and the two earlier tab labels are found first.
    // The break then leaves with id R.id.tv_whistle, and viewPager is never looked up.
    missingId: {
      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.tv_challenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tv_clicker;
      TextView tvClicker = ViewBindings.findChildViewById(rootView, id);
      if (tvClicker == null) {
        break missingId;
      }

      id = R.id.tv_whistle;
      TextView tvWhistle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhistle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGameBinding((ConstraintLayout) rootView, layoutAds, tvChallenge, tvClicker, tvWhistle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
