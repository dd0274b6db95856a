/*
 * Wraps the views of the fragment_listen_container layout in typed final fields, so callers reach
 * them without repeated id lookups. Callers either use inflate, which inflates the layout,
 * optionally attaches it to a parent and then binds, or call bind on a root that is already
 * inflated. bind looks up each required child in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null view. The container field is the root itself
 * rather than a child that was looked up.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.tabs.TabLayout;

public final class FragmentListenContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coloredBackground;

  /**
   * Refers to the same object as the root, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final TabLayout listenTabLayout;

  @NonNull
  public final BriralinToolbar listenToolbar;

  @NonNull
  public final ViewPager2 listenViewPager;

  private FragmentListenContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coloredBackground, @NonNull ConstraintLayout container,
      @NonNull InternetConnectionRibbon internetConnectionRibbon,
      @NonNull TabLayout listenTabLayout, @NonNull BriralinToolbar listenToolbar,
      @NonNull ViewPager2 listenViewPager) {
    this.rootView = rootView;
    this.coloredBackground = coloredBackground;
    this.container = container;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.listenTabLayout = listenTabLayout;
    this.listenToolbar = listenToolbar;
    this.listenViewPager = listenViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params derived from a
    // parent, and attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build matching layout params, but passes false so that
    // attaching is done below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_listen_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coloredBackground;
      View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      // Takes the root itself, cast, with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.listenTabLayout;
      TabLayout listenTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenTabLayout == null) {
        break missingId;
      }

      id = R.id.listenToolbar;
      BriralinToolbar listenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listenToolbar == null) {
        break missingId;
      }

      id = R.id.listenViewPager;
      ViewPager2 listenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listenViewPager == null) {
        break missingId;
      }

      return new FragmentListenContainerBinding((ConstraintLayout) rootView, coloredBackground,
          container, internetConnectionRibbon, listenTabLayout, listenToolbar, listenViewPager);
    }
    // Reached only through a break, so id holds the first lookup that failed. If the tab layout is
    // missing, the message ends in id/listenTabLayout, and the toolbar and pager are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
