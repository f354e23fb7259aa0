/*
 * Inflates fragment_cat or wraps an already inflated root, and builds a binding only if the
 * RecyclerView rcv_cat is found under that root. bind is the only way in, as the constructor is
 * private.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds fragment_cat. rcvCat is required.
 */
public final class FragmentCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCat;

  private FragmentCatBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvCat) {
    this.rootView = rootView;
    this.rcvCat = rcvCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the inflated root's layout params. The root is added to it only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatBinding bind(@NonNull View rootView) {
    // The first missing view, in the order listed, is the one named in the error.
    int id;
    missingId: {
      id = R.id.rcv_cat;
      RecyclerView rcvCat = ViewBindings.findChildViewById(rootView, id);
      if (rcvCat == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new FragmentCatBinding((ConstraintLayout) rootView, rcvCat);
    }
    // Reached only through the break above, so id is R.id.rcv_cat here, and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
