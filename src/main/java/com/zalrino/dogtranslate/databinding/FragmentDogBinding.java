/*
 * Turns the fragment_dog layout into a typed holder. Both inflate overloads inflate the layout
 * unattached, add it to the parent only on request, then pass the root to bind. bind looks up
 * rcv_dog and throws a NullPointerException naming the resource if it is absent. The root is cast
 * to ConstraintLayout.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Binds fragment_dog. rcvDog is required.
 */
public final class FragmentDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvDog;

  private FragmentDogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvDog) {
    this.rootView = rootView;
    this.rcvDog = rcvDog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dog, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one error path that reports the id last tried.
    missingId: {
      id = R.id.rcv_dog;
      RecyclerView rcvDog = ViewBindings.findChildViewById(rootView, id);
      if (rcvDog == null) {
        break missingId;
      }

      return new FragmentDogBinding((ConstraintLayout) rootView, rcvDog);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
