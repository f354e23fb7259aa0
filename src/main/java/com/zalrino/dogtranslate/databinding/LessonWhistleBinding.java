/*
 * Resolves the inflated activity_lession_whistle tree into typed fields for a DotsIndicator, an
 * ImageView, a FrameLayout, a TextView and a ViewPager2. The inflate overloads pass the root to
 * bind. bind checks six ids, keeps five, and constructs the instance or throws a
 * NullPointerException naming the first missing id. Field names do not always match their ids:
 * indicator comes from dots_indicator and pager from vp_lesson.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalrino.dogtranslate.R;

/**
 * Typed handles to the views of activity_lession_whistle. The toolbar is required but not kept.
 * An instance exists only once every listed view was found, so no field is ever null.
 */
public final class LessonWhistleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the arguments as given; a caller using the constructor directly skips every check in
   * bind.
   */
  public LessonWhistleBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator indicator, @NonNull ImageView imvClose, @NonNull FrameLayout layoutAds, @NonNull TextView tvNext, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.imvClose = imvClose;
    this.layoutAds = layoutAds;
    this.tvNext = tvNext;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonWhistleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_lession_whistle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonWhistleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // dots_indicator is checked first, so whenever it is missing it is the id reported, whatever
      // else is absent.
      id = R.id.dots_indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The toolbar lookup still checks type: a view with this id that is not a ConstraintLayout
      // throws ClassCastException.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vp_lesson;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the getRoot return type.
      return new LessonWhistleBinding((ConstraintLayout) rootView, indicator, imvClose, layoutAds, tvNext, pager);
    }
    // For example, if only vp_lesson is absent, every earlier lookup succeeds and the message ends
    // in id/vp_lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
