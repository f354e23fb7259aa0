/*
 * Turns the inflated fragment_option_translate tree into an object with typed, non-null
 * references. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child by id. It then either builds the instance or throws, naming the first id it
 * could not find. getRoot returns the root that bind received, cast to ConstraintLayout.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds fragment_option_translate: the person and dog tiles and the ad container.
 */
public final class FragmentOptionTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctDog;

  @NonNull
  public final ConstraintLayout ctPerson;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * passed its lookup.
   */
  private FragmentOptionTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctDog, @NonNull ConstraintLayout ctPerson,
      @NonNull FrameLayout layoutAds) {
    this.rootView = rootView;
    this.ctDog = ctDog;
    this.ctPerson = ctPerson;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so that attachment happens only below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_option_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, so if ctPerson and layout_ads are both missing, the message
      // names ctPerson.
      id = R.id.ctDog;
      ConstraintLayout ctDog = ViewBindings.findChildViewById(rootView, id);
      if (ctDog == null) {
        break missingId;
      }

      id = R.id.ctPerson;
      ConstraintLayout ctPerson = ViewBindings.findChildViewById(rootView, id);
      if (ctPerson == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      return new FragmentOptionTranslateBinding((ConstraintLayout) rootView, ctDog, ctPerson,
          layoutAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
