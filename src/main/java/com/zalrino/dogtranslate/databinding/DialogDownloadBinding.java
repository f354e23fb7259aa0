/*
 * Binds the dialog_download layout, a ConstraintLayout root holding a Lottie animation view and
 * two text views. inflate builds the tree and hands its root to bind. bind resolves the three
 * child ids in order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrino.dogtranslate.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView load;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvDownload;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView load, @NonNull TextView tvAds, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.load = load;
    this.tvAds = tvAds;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the dialog's own root. The optional addView then attaches
    // it, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // load is searched first. A missing animation view stops the lookups before either text view
      // is checked.
      id = R.id.load;
      LottieAnimationView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // This looks up R.id.tvAds, a different resource id from R.id.tv_ads used in the splash
      // binding, so a layout using one name does not satisfy a lookup for the other.
      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only with all three views found. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogDownloadBinding((ConstraintLayout) rootView, load, tvAds, tvDownload);
    }
    // The numeric id that broke out of the block is turned into its resource name here. A missing
    // download label gives a message ending in id/tv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
