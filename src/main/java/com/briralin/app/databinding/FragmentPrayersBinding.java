/*
 * Wraps the prayers screen layout by finding each required child view by ID once and keeping it in
 * a final public field, so callers skip repeated lookups. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every field of an instance was found
 * non-null. bind checks the children in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it. The root must be a ConstraintLayout, because bind casts it and
 * also exposes it as container.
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
import com.briralin.app.feature.offline.OfflineEmptyStateView;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.tabs.TabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPrayersBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object is also stored in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coloredBackground;

  /**
   * This is not a separate child: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final View offlineBg;

  @NonNull
  public final OfflineEmptyStateView offlineView;

  @NonNull
  public final BriralinToolbar prayerToolbar;

  @NonNull
  public final TabLayout prayersTabLayout;

  @NonNull
  public final ViewPager2 prayersViewPager;

  @NonNull
  public final FloatingActionButton startPrayerFab;

  private FragmentPrayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coloredBackground, @NonNull ConstraintLayout container,
      @NonNull InternetConnectionRibbon internetConnectionRibbon, @NonNull View offlineBg,
      @NonNull OfflineEmptyStateView offlineView, @NonNull BriralinToolbar prayerToolbar,
      @NonNull TabLayout prayersTabLayout, @NonNull ViewPager2 prayersViewPager,
      @NonNull FloatingActionButton startPrayerFab) {
    this.rootView = rootView;
    this.coloredBackground = coloredBackground;
    this.container = container;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.offlineBg = offlineBg;
    this.offlineView = offlineView;
    this.prayerToolbar = prayerToolbar;
    this.prayersTabLayout = prayersTabLayout;
    this.prayersViewPager = prayersViewPager;
    this.startPrayerFab = startPrayerFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prayers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing ID. Example: if
    // coloredBackground through offlineView are found but prayerToolbar is not, the break leaves
    // id at R.id.prayerToolbar, and the later children are never searched.
    missingId: {
      id = R.id.coloredBackground;
      View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here before the remaining checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.offlineBg;
      View offlineBg = ViewBindings.findChildViewById(rootView, id);
      if (offlineBg == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineEmptyStateView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.prayerToolbar;
      BriralinToolbar prayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prayerToolbar == null) {
        break missingId;
      }

      id = R.id.prayersTabLayout;
      TabLayout prayersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayersTabLayout == null) {
        break missingId;
      }

      id = R.id.prayersViewPager;
      ViewPager2 prayersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (prayersViewPager == null) {
        break missingId;
      }

      id = R.id.startPrayerFab;
      FloatingActionButton startPrayerFab = ViewBindings.findChildViewById(rootView, id);
      if (startPrayerFab == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentPrayersBinding((ConstraintLayout) rootView, coloredBackground, container,
          internetConnectionRibbon, offlineBg, offlineView, prayerToolbar, prayersTabLayout,
          prayersViewPager, startPrayerFab);
    }
    // Turns the numeric ID into its resource name, such as com.briralin.app:id/offlineBg, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
