/*
 * Holds the privacy screen's root view and back button after checking that the layout's required
 * views exist, for code that inflates or binds the layout and wires up the back button.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds fragment_privacy (PrivacyFragment). toolbar_privacy must exist but is not kept.
 */
public final class PrivacyBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(); bind() casts the given view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  public PrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBack) {
    this.rootView = rootView;
    this.imvBack = imvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent; attaching afterwards keeps bind() working on the root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before checking it, so a break leaves the id of the first absent
    // view for the error message.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_privacy;
      ConstraintLayout toolbarPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivacy == null) {
        break missingId;
      }

      return new PrivacyBinding((ConstraintLayout) rootView, imvBack);
    }
    // getResourceName gives the full package:id/name form, so the exception names the absent view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
