/*
 * Wraps the inflated fragment_setting tree in an object with typed references to five
 * LinearLayouts. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * six ids in a fixed order and builds the instance only when all are present. Otherwise it throws
 * with the resource name of the first one missing. The constructor is public, so callers that
 * already hold the views can also build an instance directly, without any lookup.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds fragment_setting: the five settings rows. The toolbar must exist but is not kept.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Stores the arguments as given without checking them; only bind guarantees that they come from
   * a matching layout.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutPrivacy,
      @NonNull LinearLayout layoutRate,
      @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.layoutFeedback = layoutFeedback;
    this.layoutLanguage = layoutLanguage;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. addView runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The toolbar lookup also checks the view's type: a view with this id that is not a
      // ConstraintLayout makes the typed assignment throw ClassCastException.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type throws
      // ClassCastException here, even after every lookup succeeded.
      return new FragmentSettingBinding((ConstraintLayout) rootView, layoutFeedback, layoutLanguage, layoutPrivacy, layoutRate, layoutShare);
    }
    // getResourceName returns a package:type/entry string. For example, a missing layout_rate
    // gives a message ending in id/layout_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
