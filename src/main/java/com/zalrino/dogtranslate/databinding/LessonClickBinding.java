/*
 * Turns the inflated activity_lesson_click tree into an object with typed references to the
 * ImageView imvClose, the FrameLayout layoutAds, an ExoPlayer PlayerView and four TextViews. Both
 * inflate overloads funnel into bind. bind resolves eight ids in a fixed order, keeps seven of
 * them, and either constructs the instance or throws a NullPointerException with the resource name
 * of the first id that did not resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalrino.dogtranslate.R;

/**
 * Typed handles to the views of activity_lesson_click. The toolbar is required but not kept.
 * An instance exists only once every listed view was found, so no field is ever null.
 */
public final class LessonClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is public, so any caller can build an instance from views found elsewhere,
   * skipping the lookups and type checks in bind.
   */
  public LessonClickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClose, @NonNull FrameLayout layoutAds, @NonNull PlayerView playerView, @NonNull TextView tvContent, @NonNull TextView tvLesson, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.layoutAds = layoutAds;
    this.playerView = playerView;
    this.tvContent = tvContent;
    this.tvLesson = tvLesson;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_lesson_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // A view with this id that is not an ExoPlayer PlayerView makes the typed assignment throw
      // ClassCastException.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Ids are checked in this order, so with both toolbar and tv_title missing, the message
      // names toolbar.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lesson;
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LessonClickBinding((ConstraintLayout) rootView, imvClose, layoutAds, playerView, tvContent, tvLesson, tvNext, tvTitle);
    }
    // id still holds the failing lookup's id. For example, a missing tv_next yields a message
    // ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
