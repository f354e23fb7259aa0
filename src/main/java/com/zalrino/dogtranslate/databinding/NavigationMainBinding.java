/*
 * Binds the navigation_main layout: a LinearLayout root holding five LinearLayout entries and a
 * TextView. bind and inflate look up all six children and throw on the first missing one, while
 * the public six-argument constructor lets a caller that already holds the five entries pass them
 * in and has only the text view looked up. Both routes end in the private constructor, which only
 * stores references.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

public final class NavigationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvSetting;

  /**
   * The single place where fields are assigned; bind and the public constructor both end here.
   */
  private NavigationMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutPrivacy, @NonNull LinearLayout layoutRate,
      @NonNull LinearLayout layoutShare, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.layoutFeedback = layoutFeedback;
    this.layoutLanguage = layoutLanguage;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
    this.tvSetting = tvSetting;
  }

  /** The form MainActivity builds by hand: tv_setting is looked up inside rootView. */
  public NavigationMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutPrivacy, @NonNull LinearLayout layoutRate,
      @NonNull LinearLayout layoutShare) {
    // Only tv_setting is found here, by searching rootView's descendants; the five layouts are
    // stored exactly as passed, with no lookup.
    this(rootView, layoutFeedback, layoutLanguage, layoutPrivacy, layoutRate, layoutShare,
        ViewBindings.findChildViewById(rootView, R.id.tv_setting));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root rather than
    // parent, so bind gets the LinearLayout it casts; attaching then happens through addView, only
    // when requested.
    View root = inflater.inflate(R.layout.navigation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error code with id at that view; for example, a layout without
    // layout_rate reports layout_rate, and layout_share and tv_setting are not searched.
    missingId: {
      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NavigationMainBinding((LinearLayout) rootView, layoutFeedback, layoutLanguage,
          layoutPrivacy, layoutRate, layoutShare, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
