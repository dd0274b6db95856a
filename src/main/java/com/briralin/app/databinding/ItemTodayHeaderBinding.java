/*
 * Binds the item_today_header layout, a ConstraintLayout root, to typed final fields. The fields
 * cover a calendar TextView, a header background ImageView, a date TextView, two Guidelines, a
 * refresh ImageButton, a week theme TextView and a CircularWeekView. Both inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and call bind. bind
 * checks all eight children by ID in order and builds the binding through the private constructor
 * only when every one is found.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.CircularWeekView;

public final class ItemTodayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * calendarBtn is typed TextView, not Button, so code using it gets TextView methods only.
   */
  @NonNull
  public final TextView calendarBtn;

  @NonNull
  public final ImageView dailyWorshipHeaderBg;

  @NonNull
  public final TextView dateTv;

  /**
   * Guidelines are bound like any other child. guideline_end and guideline_start must stay in the
   * layout, or bind throws even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton refreshBtn;

  @NonNull
  public final TextView weekThemeTv;

  @NonNull
  public final CircularWeekView weekView;

  private ItemTodayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarBtn, @NonNull ImageView dailyWorshipHeaderBg,
      @NonNull TextView dateTv, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageButton refreshBtn, @NonNull TextView weekThemeTv,
      @NonNull CircularWeekView weekView) {
    this.rootView = rootView;
    this.calendarBtn = calendarBtn;
    this.dailyWorshipHeaderBg = dailyWorshipHeaderBg;
    this.dateTv = dateTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.refreshBtn = refreshBtn;
    this.weekThemeTv = weekThemeTv;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_today_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching. A missing weekView, the last check, reaches the break
    // after seven successful lookups, with id equal to R.id.weekView.
    missingId: {
      id = R.id.calendarBtn;
      TextView calendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarBtn == null) {
        break missingId;
      }

      id = R.id.dailyWorshipHeaderBg;
      ImageView dailyWorshipHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipHeaderBg == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The resource ID uses the underscore name guideline_end while the field is guidelineEnd, so
      // an error message reports the underscore name.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.weekThemeTv;
      TextView weekThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (weekThemeTv == null) {
        break missingId;
      }

      id = R.id.weekView;
      CircularWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemTodayHeaderBinding((ConstraintLayout) rootView, calendarBtn,
          dailyWorshipHeaderBg, dateTv, guidelineEnd, guidelineStart, refreshBtn, weekThemeTv,
          weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
