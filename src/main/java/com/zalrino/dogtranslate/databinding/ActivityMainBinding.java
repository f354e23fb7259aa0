/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id, wraps the navigation_main child in its own NavigationMainBinding, and
 * throws a NullPointerException naming the first id it cannot find. The finished object only
 * stores references, and getRoot returns the same DrawerLayout that also fills the drawerLayout
 * field.
 */
package com.zalrino.dogtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrino.dogtranslate.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imvMenu;

  @NonNull
  public final NavigationMainBinding navigationMain;

  @NonNull
  public final ConstraintLayout toolbarHome;

  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imvMenu, @NonNull NavigationMainBinding navigationMain,
      @NonNull ConstraintLayout toolbarHome) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.imvMenu = imvMenu;
    this.navigationMain = navigationMain;
    this.toolbarHome = toolbarHome;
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
    // Inflating with attach set to false makes the returned view the layout's own root rather than
    // the parent. The parent still supplies layout params, and the addView below does the
    // attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root itself is the drawer, so drawerLayout and rootView end up as the same object. A
    // root of any other class fails here with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.navigation_main;
    // The lookups run in a fixed order: navigation_main, then the bottom navigation view, imv_menu
    // and toolbar_home. Each one throws as soon as its view is missing, so later ids are never
    // searched.
    View navigationMain = ViewBindings.findChildViewById(rootView, id);
    if (navigationMain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    NavigationMainBinding binding_navigationMain = NavigationMainBinding.bind(navigationMain);

    id = R.id.activity_main_bottom_navigation_view;
    // The lookup's return type is inferred from the variable. A view with this id but a different
    // class therefore throws ClassCastException here instead of reaching the null check.
    BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavigationView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    id = R.id.imv_menu;
    ImageView imvMenu = ViewBindings.findChildViewById(rootView, id);
    if (imvMenu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    id = R.id.toolbar_home;
    ConstraintLayout toolbarHome = ViewBindings.findChildViewById(rootView, id);
    if (toolbarHome == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root is cast again for the first argument. It is the same object already held in
    // drawerLayout, which is passed as the third argument.
    return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView, drawerLayout,
        imvMenu, binding_navigationMain, toolbarHome);
  }
}
