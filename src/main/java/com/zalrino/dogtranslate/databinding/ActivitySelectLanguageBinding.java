/*
 * Collects the views of the activity_select_language layout: a ConstraintLayout root with an ad
 * frame, a card, a RecyclerView, a title, a toolbar and a done label. inflate produces the tree
 * and forwards its root to bind. bind looks up the six ids in declaration order and constructs the
 * binding only after every one is found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that is absent.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDone;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAds, @NonNull CardView layoutCard,
      @NonNull RecyclerView rcvLanguage, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.layoutCard = layoutCard;
    this.rcvLanguage = rcvLanguage;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs. The parent only
    // shapes layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All six lookups share this one exit. A null result at any step skips the remaining searches
    // and the constructor, and goes straight to the exception below.
    missingId: {
      id = R.id.layout_ads;
      // findChildViewById walks rootView's children, not rootView. If the layout held a view with
      // this id under a different class, assigning it here would throw ClassCastException.
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_card;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.rcv_language;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The fields are filled in the same order as the lookups, all non-null at this point. The
      // root must be a ConstraintLayout for the cast to succeed.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, layoutAds, layoutCard,
          rcvLanguage, title, toolbar, tvDone);
    }
    // id still holds the step that broke out. For example, if the RecyclerView is absent, the
    // message ends in id/rcv_language and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
