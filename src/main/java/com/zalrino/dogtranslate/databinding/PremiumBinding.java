/*
 * Turns the inflated activity_premium tree into an object with thirteen typed view references:
 * three ImageViews, two ConstraintLayouts and eight TextViews. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves eighteen ids in a fixed order and either
 * constructs the instance or throws a NullPointerException carrying the resource name of the first
 * id that failed. The five discarded lookups also check each view's type, so changing the class of
 * any of those views breaks binding.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds activity_premium. feature_ai, feature_ads, premiumHeader, term_annoucement_layout and txtDes
 * must exist but are not kept.
 */
public final class PremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView monthlyButton;

  @NonNull
  public final ImageView yearlyButton;

  @NonNull
  public final ConstraintLayout policyPrivacyColumn;

  @NonNull
  public final ConstraintLayout policyPrivacyYear;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtMonthlyPricePerMonth;

  @NonNull
  public final TextView txtMonthlyTitle;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTermPolicy;

  @NonNull
  public final TextView txtYearlyPrice;

  @NonNull
  public final TextView txtYearlyPricePerMonth;

  public PremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull ImageView monthlyButton,
      @NonNull ImageView yearlyButton,
      @NonNull ConstraintLayout policyPrivacyColumn,
      @NonNull ConstraintLayout policyPrivacyYear,
      @NonNull TextView txtMonthlyPrice,
      @NonNull TextView txtMonthlyPricePerMonth,
      @NonNull TextView txtMonthlyTitle,
      @NonNull TextView txtRegister,
      @NonNull TextView txtSave,
      @NonNull TextView txtTermPolicy,
      @NonNull TextView txtYearlyPrice,
      @NonNull TextView txtYearlyPricePerMonth) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.monthlyButton = monthlyButton;
    this.yearlyButton = yearlyButton;
    this.policyPrivacyColumn = policyPrivacyColumn;
    this.policyPrivacyYear = policyPrivacyYear;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtMonthlyPricePerMonth = txtMonthlyPricePerMonth;
    this.txtMonthlyTitle = txtMonthlyTitle;
    this.txtRegister = txtRegister;
    this.txtSave = txtSave;
    this.txtTermPolicy = txtTermPolicy;
    this.txtYearlyPrice = txtYearlyPrice;
    this.txtYearlyPricePerMonth = txtYearlyPricePerMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only in the addView call below.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, not field order, so the reported id is the first missing one in
      // this sequence. With both txtSave and btnClose absent, the message names btnClose.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.monthlyButton;
      ImageView monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = R.id.yearlyButton;
      ImageView yearlyButton = ViewBindings.findChildViewById(rootView, id);
      if (yearlyButton == null) {
        break missingId;
      }

      // feature_ai and feature_ads must be LinearLayouts; for any other view class with these ids,
      // the typed assignment throws ClassCastException.
      id = R.id.feature_ai;
      LinearLayout featureAi = ViewBindings.findChildViewById(rootView, id);
      if (featureAi == null) {
        break missingId;
      }

      id = R.id.feature_ads;
      LinearLayout featureAds = ViewBindings.findChildViewById(rootView, id);
      if (featureAds == null) {
        break missingId;
      }

      id = R.id.policy_privacy_column;
      ConstraintLayout policyPrivacyColumn = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyColumn == null) {
        break missingId;
      }

      id = R.id.policy_privacy_year;
      ConstraintLayout policyPrivacyYear = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacyYear == null) {
        break missingId;
      }

      // premiumHeader is checked as an ImageView even though it is discarded, so changing its
      // class in the layout breaks binding.
      id = R.id.premiumHeader;
      ImageView premiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeader == null) {
        break missingId;
      }

      id = R.id.term_annoucement_layout;
      ConstraintLayout termAnnoucementLayout = ViewBindings.findChildViewById(rootView, id);
      if (termAnnoucementLayout == null) {
        break missingId;
      }

      // txtDes is the last discarded lookup; everything after it is kept.
      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // Each of the eight TextView lookups from here on is stored.
      id = R.id.txtMonthlyPrice;
      TextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txtMonthlyPricePerMonth;
      TextView txtMonthlyPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPricePerMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthlyTitle;
      TextView txtMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTermPolicy;
      TextView txtTermPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermPolicy == null) {
        break missingId;
      }

      id = R.id.txtYearlyPrice;
      TextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txtYearlyPricePerMonth;
      TextView txtYearlyPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPricePerMonth == null) {
        break missingId;
      }

      // Arguments follow the constructor's declaration order, which places policyPrivacyColumn
      // directly before txtMonthlyPrice; in the lookups, the discarded views sit between them. The
      // root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new PremiumBinding((ConstraintLayout) rootView, btnClose, monthlyButton, yearlyButton, policyPrivacyColumn, policyPrivacyYear, txtMonthlyPrice, txtMonthlyPricePerMonth, txtMonthlyTitle, txtRegister, txtSave, txtTermPolicy, txtYearlyPrice, txtYearlyPricePerMonth);
    }
    // id holds the failing lookup's id. For example, a missing txtRegister gives getResourceName
    // output ending in id/txtRegister, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
