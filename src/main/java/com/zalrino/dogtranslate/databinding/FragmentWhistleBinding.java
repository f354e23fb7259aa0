/*
 * Connects the inflated fragment_whistle tree to typed fields for two ImageViews, a Material
 * Slider and a TextView. Callers inflate through either overload, which forwards the root to bind.
 * bind resolves the four ids in order and calls the constructor only when all four resolved.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that
 * failed.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zalrino.dogtranslate.R;

/**
 * Typed handles to the views of fragment_whistle: the lesson icon, the play toggle, the frequency slider and its label.
 * An instance exists only once every listed view was found, so no field is ever null.
 */
public final class FragmentWhistleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tvFrequency;

  public FragmentWhistleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvInfo, @NonNull ImageView imvPlay, @NonNull Slider slider, @NonNull TextView tvFrequency) {
    this.rootView = rootView;
    this.imvInfo = imvInfo;
    this.imvPlay = imvPlay;
    this.slider = slider;
    this.tvFrequency = tvFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhistleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attach step below runs only on request. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_whistle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhistleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_info;
      ImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.slider;
      // A view with this id whose class is not Slider makes the typed assignment throw
      // ClassCastException.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      return new FragmentWhistleBinding((ConstraintLayout) rootView, imvInfo, imvPlay, slider, tvFrequency);
    }
    // Reached only through a break, with id holding the failing lookup. For example, a missing
    // tv_frequency produces a message ending in id/tv_frequency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
