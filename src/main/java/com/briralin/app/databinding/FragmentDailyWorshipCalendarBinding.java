/*
 * Gives typed access to the three child views of the fragment_daily_worship_calendar layout: a
 * background view, a TabLayout and a ViewPager2. The inflate overloads create the tree and hand
 * its root to bind. bind finds each child by id in order and throws a NullPointerException naming
 * the first missing one. Otherwise it wraps them with the root, cast to ConstraintLayout.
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
import com.briralin.core_ui.common_ui.tabs.TabLayout;

public final class FragmentDailyWorshipCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundV;

  /**
   * This TabLayout comes from the project's core_ui module, so the layout must declare that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final TabLayout calendarTabLayout;

  @NonNull
  public final ViewPager2 dailyWorshipCalendarViewPager;

  private FragmentDailyWorshipCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundV, @NonNull TabLayout calendarTabLayout,
      @NonNull ViewPager2 dailyWorshipCalendarViewPager) {
    this.rootView = rootView;
    this.backgroundV = backgroundV;
    this.calendarTabLayout = calendarTabLayout;
    this.dailyWorshipCalendarViewPager = dailyWorshipCalendarViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyWorshipCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and only added to the parent when asked. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_worship_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check sets id before its lookup, so a break carries the missing view's id. Lookups
    // cover descendants only, never the root itself.
    missingId: {
      id = R.id.backgroundV;
      View backgroundV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundV == null) {
        break missingId;
      }

      id = R.id.calendarTabLayout;
      TabLayout calendarTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarTabLayout == null) {
        break missingId;
      }

      id = R.id.dailyWorshipCalendarViewPager;
      ViewPager2 dailyWorshipCalendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipCalendarViewPager == null) {
        break missingId;
      }

      // A root of another class fails this cast only after all three lookups pass.
      return new FragmentDailyWorshipCalendarBinding((ConstraintLayout) rootView, backgroundV,
          calendarTabLayout, dailyWorshipCalendarViewPager);
    }
    // Example: with backgroundV and calendarTabLayout present but no view pager, the message names
    // the dailyWorshipCalendarViewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
