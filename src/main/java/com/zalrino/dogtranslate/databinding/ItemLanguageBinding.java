/*
 * Binds the three views of the item_language layout, two images and a text, so a caller can fill
 * them through fields instead of id lookups. Creating it through inflate or bind runs the same
 * checked lookup, and a binding exists only if all three views are found.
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

import com.zalrino.dogtranslate.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFlagLanguage;

  @NonNull
  public final ImageView imvTick;

  @NonNull
  public final TextView tvNameLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFlagLanguage, @NonNull ImageView imvTick,
      @NonNull TextView tvNameLanguage) {
    this.rootView = rootView;
    this.imvFlagLanguage = imvFlagLanguage;
    this.imvTick = imvTick;
    this.tvNameLanguage = tvNameLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view layout params suited to that
    // parent; when attachToParent is true, parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view: if imv_tick is absent, id stays R.id.imv_tick,
    // tv_name_language is never searched, and the exception names imv_tick.
    missingId: {
      id = R.id.imv_flag_language;
      ImageView imvFlagLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imvFlagLanguage == null) {
        break missingId;
      }

      id = R.id.imv_tick;
      ImageView imvTick = ViewBindings.findChildViewById(rootView, id);
      if (imvTick == null) {
        break missingId;
      }

      id = R.id.tv_name_language;
      TextView tvNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemLanguageBinding((ConstraintLayout) rootView, imvFlagLanguage, imvTick,
          tvNameLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
