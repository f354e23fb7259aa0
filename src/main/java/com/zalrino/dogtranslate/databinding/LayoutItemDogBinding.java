/*
 * Binds the layout_item_dog layout to its root and three required children, one image and two
 * texts. The inflate overloads create the layout and delegate to bind, which also works on a view
 * that already exists; bind either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutItemDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvDog;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvContent;

  private LayoutItemDogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvDog,
      @NonNull TextView tvAds, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvDog = imvDog;
    this.tvAds = tvAds;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are tried in the order imv_dog, tvAds, tv_content; a break leaves id at the failing
    // one, so a layout lacking tvAds reports tvAds even if tv_content is also missing.
    missingId: {
      id = R.id.imv_dog;
      ImageView imvDog = ViewBindings.findChildViewById(rootView, id);
      if (imvDog == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutItemDogBinding((ConstraintLayout) rootView, imvDog, tvAds, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
