package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.R;

/**
 * Holds the views of activity_main. The root is itself the drawer, so rootView and drawerLayout
 * always refer to the same object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationMainBinding navigationMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationMainBinding navigationMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationMain = navigationMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The layout root must be a DrawerLayout, or this cast throws ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.navigation_main;
    View navigationMain = ViewBindings.findChildViewById(rootView, id);
    if (navigationMain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The found view is exposed through its own NavigationMainBinding, not as a plain View.
    NavigationMainBinding binding_navigationMain = NavigationMainBinding.bind(navigationMain);

    return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_navigationMain);
  }
}
