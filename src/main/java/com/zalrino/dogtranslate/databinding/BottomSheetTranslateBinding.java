/*
 * Binds the bottom_sheet_translate layout: a ConstraintLayout root holding two ConstraintLayout
 * groups, six images, an ad frame, a card, a plain divider view and a text label. inflate creates
 * the tree and forwards its root to bind. bind checks the twelve child ids in a set order. It
 * returns a binding holding all of them, or throws a NullPointerException naming the first id that
 * was not found.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

public final class BottomSheetTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctDog;

  @NonNull
  public final ConstraintLayout ctPerson;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imArrow2;

  @NonNull
  public final ImageView imDoge;

  @NonNull
  public final ImageView imDoge2;

  @NonNull
  public final ImageView imPerson;

  @NonNull
  public final ImageView imPerson2;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final CardView layoutCard;

  /**
   * line1 is typed as plain View, so any view class with this id is accepted. Only its absence,
   * never its class, can make bind fail here.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAds;

  private BottomSheetTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctDog, @NonNull ConstraintLayout ctPerson,
      @NonNull ImageView imArrow, @NonNull ImageView imArrow2, @NonNull ImageView imDoge,
      @NonNull ImageView imDoge2, @NonNull ImageView imPerson, @NonNull ImageView imPerson2,
      @NonNull FrameLayout layoutAds, @NonNull CardView layoutCard, @NonNull View line1,
      @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.ctDog = ctDog;
    this.ctPerson = ctPerson;
    this.imArrow = imArrow;
    this.imArrow2 = imArrow2;
    this.imDoge = imDoge;
    this.imDoge2 = imDoge2;
    this.imPerson = imPerson;
    this.imPerson2 = imPerson2;
    this.layoutAds = layoutAds;
    this.layoutCard = layoutCard;
    this.line1 = line1;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the sheet root rather than the
    // parent. The parent, if given, still supplies layout params, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared before the block so that after any break it holds the id of the view just
    // tried. Exactly that id is named in the exception.
    missingId: {
      id = R.id.ctDog;
      // This search covers rootView's descendants only. A view with this id of a class other than
      // ConstraintLayout throws ClassCastException here instead of reaching the null check.
      ConstraintLayout ctDog = ViewBindings.findChildViewById(rootView, id);
      if (ctDog == null) {
        break missingId;
      }

      id = R.id.ctPerson;
      ConstraintLayout ctPerson = ViewBindings.findChildViewById(rootView, id);
      if (ctPerson == null) {
        break missingId;
      }

      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imArrow2;
      ImageView imArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imArrow2 == null) {
        break missingId;
      }

      id = R.id.imDoge;
      ImageView imDoge = ViewBindings.findChildViewById(rootView, id);
      if (imDoge == null) {
        break missingId;
      }

      id = R.id.imDoge2;
      ImageView imDoge2 = ViewBindings.findChildViewById(rootView, id);
      if (imDoge2 == null) {
        break missingId;
      }

      id = R.id.imPerson;
      ImageView imPerson = ViewBindings.findChildViewById(rootView, id);
      if (imPerson == null) {
        break missingId;
      }

      id = R.id.imPerson2;
      ImageView imPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (imPerson2 == null) {
        break missingId;
      }

      // layout_ads and layout_card reuse the id names seen in the select-language layout. Each
      // bind searches only under its own root, so the two layouts cannot pick up each other's
      // views.
      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_card;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // All twelve children are non-null by this point. The cast requires the sheet's root to be a
      // ConstraintLayout, and the arguments follow the lookup order.
      return new BottomSheetTranslateBinding((ConstraintLayout) rootView, ctDog, ctPerson, imArrow,
          imArrow2, imDoge, imDoge2, imPerson, imPerson2, layoutAds, layoutCard, line1, tvAds);
    }
    // For example, if imArrow2 is missing, ctDog, ctPerson and imArrow were found, and the message
    // ends in id/imArrow2. The eight lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
