/*
 * Wraps the root of fragment_onboard_two with no child lookups. inflate hands the freshly parsed
 * root to bind, which casts it to FrameLayout and stores it. No missing-view error is possible; a
 * root that is not a FrameLayout throws ClassCastException.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrino.dogtranslate.R;

/**
 * Binding for fragment_onboard_two: only the root, the page has no views the code looks up.
 */
public final class FragmentOnboardTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOnboardTwoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. The root is added to parent only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOnboardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardTwoBinding bind(@NonNull View rootView) {
    return new FragmentOnboardTwoBinding((FrameLayout) rootView);
  }
}
