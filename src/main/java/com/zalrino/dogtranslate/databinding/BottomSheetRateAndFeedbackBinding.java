/*
 * Binds the bottom_sheet_rate_and_feedback layout: a ConstraintLayout root holding an OK label, an
 * emoji image, five star images, their LinearLayoutCompat container and two text labels. inflate
 * creates the tree and passes its root to bind. bind searches the ten child ids one after another.
 * It builds the binding only when none is missing, and otherwise throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

public final class BottomSheetRateAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatImageView imageEmoji;

  /**
   * The five star images are separate fields, rdbStar1 to rdbStar5, each found by its own id. The
   * binding offers no collection over them, so code handling all five must name each field.
   */
  @NonNull
  public final ImageView rdbStar1;

  @NonNull
  public final ImageView rdbStar2;

  @NonNull
  public final ImageView rdbStar3;

  @NonNull
  public final ImageView rdbStar4;

  @NonNull
  public final ImageView rdbStar5;

  /**
   * rdgRating is typed as LinearLayoutCompat. The view with this id in the layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rdgRating;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvRateLabel;

  /**
   * The private constructor only stores its arguments. Every non-root value comes from a
   * successful lookup in bind, so each field is non-null once an instance exists.
   */
  private BottomSheetRateAndFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull AppCompatImageView imageEmoji,
      @NonNull ImageView rdbStar1, @NonNull ImageView rdbStar2, @NonNull ImageView rdbStar3,
      @NonNull ImageView rdbStar4, @NonNull ImageView rdbStar5,
      @NonNull LinearLayoutCompat rdgRating, @NonNull AppCompatTextView tvFeedbackTitle,
      @NonNull AppCompatTextView tvRateLabel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageEmoji = imageEmoji;
    this.rdbStar1 = rdbStar1;
    this.rdbStar2 = rdbStar2;
    this.rdbStar3 = rdbStar3;
    this.rdbStar4 = rdbStar4;
    this.rdbStar5 = rdbStar5;
    this.rdgRating = rdgRating;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvRateLabel = tvRateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the sheet's own root, which bind requires. addView then
    // attaches it only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateAndFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in a fixed order, btnOk first and tvRateLabel last. The first null
    // breaks out with id still set, so the error reports exactly one id even if several views are
    // missing.
    missingId: {
      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageEmoji;
      AppCompatImageView imageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageEmoji == null) {
        break missingId;
      }

      id = R.id.rdbStar1;
      // The star lookups run in number order. If rdbStar3 is absent, stars 4 and 5, rdgRating and
      // both labels are never searched.
      ImageView rdbStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rdbStar1 == null) {
        break missingId;
      }

      id = R.id.rdbStar2;
      ImageView rdbStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rdbStar2 == null) {
        break missingId;
      }

      id = R.id.rdbStar3;
      ImageView rdbStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rdbStar3 == null) {
        break missingId;
      }

      id = R.id.rdbStar4;
      ImageView rdbStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rdbStar4 == null) {
        break missingId;
      }

      id = R.id.rdbStar5;
      ImageView rdbStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rdbStar5 == null) {
        break missingId;
      }

      // The container is looked up after the stars inside it. findChildViewById still finds each
      // star directly under rootView, whatever their nesting depth, because it searches
      // recursively through descendants.
      id = R.id.rdgRating;
      LinearLayoutCompat rdgRating = ViewBindings.findChildViewById(rootView, id);
      if (rdgRating == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      AppCompatTextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvRateLabel;
      AppCompatTextView tvRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLabel == null) {
        break missingId;
      }

      // Reached only after all ten views are found. The arguments follow the constructor's order,
      // which matches the lookup order, and the root must be a ConstraintLayout.
      return new BottomSheetRateAndFeedbackBinding((ConstraintLayout) rootView, btnOk, imageEmoji,
          rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, rdgRating, tvFeedbackTitle, tvRateLabel);
    }
    // The resource name is fetched only on the failure path, so a successful bind does no name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
