/*
 * Inflates activity_briralin and confirms that the five required child views exist before wrapping
 * them with the root. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and then delegate to bind, so every path runs the same checks. bind fails fast,
 * naming the first view it cannot find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_briralin, each looked up once by id. Every field is non-null once
 * bind returns.
 */
public final class ActivityBriralinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final CoordinatorLayout barContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MinimisedPlayerView minimisedPlayerView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout rootCl;

  private ActivityBriralinBinding(@NonNull ConstraintLayout rootView, @NonNull BottomAppBar bar,
      @NonNull CoordinatorLayout barContainer, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull MinimisedPlayerView minimisedPlayerView, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.bar = bar;
    this.barContainer = barContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.minimisedPlayerView = minimisedPlayerView;
    this.navHostFragment = navHostFragment;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriralinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriralinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while the root is still returned for binding; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_briralin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriralinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups run in field order, so if both bar and bottomNavigationView are missing, only bar is
    // reported.
    missingId: {
      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barContainer;
      CoordinatorLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.minimisedPlayerView;
      MinimisedPlayerView minimisedPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (minimisedPlayerView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // No lookup is needed because rootCl is the root itself; a root of any other class throws
      // ClassCastException at this cast.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      return new ActivityBriralinBinding((ConstraintLayout) rootView, bar, barContainer,
          bottomNavigationView, minimisedPlayerView, navHostFragment, rootCl);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
