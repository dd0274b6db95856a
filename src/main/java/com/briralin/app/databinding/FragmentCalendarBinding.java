/*
 * Binds the calendar layout, rooted at a ConstraintLayout, to a today button, the calendar view, a
 * loading indicator and two month labels. inflate creates the tree from R.layout.fragment_calendar
 * and passes the root to bind. bind checks each view and throws on the first one missing, so any
 * binding it returns is complete.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backTodayBtn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final TextView nextMonthLabel;

  @NonNull
  public final TextView previousMonthLabel;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backTodayBtn, @NonNull CalendarView calendarView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull TextView nextMonthLabel,
      @NonNull TextView previousMonthLabel) {
    // Each field is final and assigned once here, so a binding keeps the same views for its whole
    // life.
    this.rootView = rootView;
    this.backTodayBtn = backTodayBtn;
    this.calendarView = calendarView;
    this.loadingIndicator = loadingIndicator;
    this.nextMonthLabel = nextMonthLabel;
    this.previousMonthLabel = previousMonthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only lends layout params. When attachToParent is true, the root
    // is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks backTodayBtn, calendarView, loadingIndicator and the two month labels in that order;
   * the first one missing aborts the bind.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so whichever lookup returns null leaves its own id
    // behind for the error path.
    missingId: {
      id = R.id.backTodayBtn;
      Button backTodayBtn = ViewBindings.findChildViewById(rootView, id);
      if (backTodayBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Example: if every view except nextMonthLabel is present, id is R.id.nextMonthLabel at the
      // break and previousMonthLabel is never looked up.
      id = R.id.nextMonthLabel;
      TextView nextMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthLabel == null) {
        break missingId;
      }

      id = R.id.previousMonthLabel;
      TextView previousMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthLabel == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((ConstraintLayout) rootView, backTodayBtn, calendarView,
          loadingIndicator, nextMonthLabel, previousMonthLabel);
    }
    // The numeric id is turned into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
