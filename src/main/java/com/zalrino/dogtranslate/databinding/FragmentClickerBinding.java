/*
 * Produces the binding for fragment_clicker, either by inflating the layout or from a root already
 * inflated. Both paths end in bind, which looks up four ids in a fixed order and throws on the
 * first absent one instead of returning a partial binding.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Typed handles to the views of fragment_clicker: the clicker button, the lesson icon and the sound picker.
 * An instance exists only once every listed view was found, so no field is ever null.
 */
public final class FragmentClickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClicker;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final LinearLayoutCompat layoutSound;

  @NonNull
  public final TextView tvNameSound;

  /**
   * Stores the arguments without checking them; bind calls it only after all four lookups have
   * succeeded.
   */
  public FragmentClickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClicker, @NonNull ImageView imvInfo, @NonNull LinearLayoutCompat layoutSound, @NonNull TextView tvNameSound) {
    this.rootView = rootView;
    this.imvClicker = imvClicker;
    this.imvInfo = imvInfo;
    this.layoutSound = layoutSound;
    this.tvNameSound = tvNameSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the root is attached only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the return. For example,
    // with imv_clicker and imv_info found but layout_sound absent, id is R.id.layout_sound when
    // control reaches the throw.
    missingId: {
      id = R.id.imv_clicker;
      ImageView imvClicker = ViewBindings.findChildViewById(rootView, id);
      if (imvClicker == null) {
        break missingId;
      }

      id = R.id.imv_info;
      ImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      LinearLayoutCompat layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.tv_name_sound;
      TextView tvNameSound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSound == null) {
        break missingId;
      }

      // The root itself is cast rather than searched, so a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new FragmentClickerBinding((ConstraintLayout) rootView, imvClicker, imvInfo, layoutSound, tvNameSound);
    }
    // Reported as a NullPointerException carrying the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
