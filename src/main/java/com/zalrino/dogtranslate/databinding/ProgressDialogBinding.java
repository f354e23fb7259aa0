/*
 * Binds the progress_dialog layout, whose LinearLayout root is exposed twice, through getRoot and
 * as the parent field, along with its one required text view. bind casts the root first and then
 * needs only one lookup, so it throws directly instead of using a labeled block.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvHint;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // parent is the root view itself, not a separate child lookup, so the two fields are always
    // the same object; the cast throws ClassCastException before any lookup if the root is not a
    // LinearLayout.
    LinearLayout parent = (LinearLayout) rootView;

    int id = R.id.tv_hint;
    TextView tvHint = ViewBindings.findChildViewById(rootView, id);
    if (tvHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressDialogBinding((LinearLayout) rootView, parent, tvHint);
  }
}
