/*
 * Binds the activity_onboard layout into one object of typed fields: a ConstraintLayout root
 * holding three text buttons, a button container, a dots indicator and a ViewPager2. inflate
 * creates the tree and hands its root to bind. bind resolves the six child ids in a fixed order.
 * It either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find. Because the constructor is private, bind is the only way to obtain
 * an instance.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalrino.dogtranslate.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout containerButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 vpOnboard;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnSkip, @NonNull TextView btnStart,
      @NonNull ConstraintLayout containerButton, @NonNull DotsIndicator dotsIndicator,
      @NonNull ViewPager2 vpOnboard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.containerButton = containerButton;
    this.dotsIndicator = dotsIndicator;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView so that bind
    // always receives the inflated root, never the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id lives outside the block so that it still holds the failing id after a break. Each step
    // overwrites it before searching, so after a break it is the id that was just tried.
    missingId: {
      id = R.id.btn_next;
      // Only descendants of rootView are searched, not rootView itself. A match of another class
      // throws ClassCastException rather than taking the missing-view path.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.container_button;
      ConstraintLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.vp_onboard;
      ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, btnNext, btnSkip, btnStart,
          containerButton, dotsIndicator, vpOnboard);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, a
    // missing pager yields a message ending in id/vp_onboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
