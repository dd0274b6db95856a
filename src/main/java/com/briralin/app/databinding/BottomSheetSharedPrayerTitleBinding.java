/*
 * Inflates or wraps the bottom_sheet_shared_prayer_title layout and exposes six children: a
 * ProgressButton, two guidelines, a TextInputEditText with its BriralinTextInputLayout, and a
 * title text view. Every path runs through bind, which resolves each id beneath the root in
 * declaration order. bind builds the binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.core_ui.common_ui.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetSharedPrayerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton doneBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputEditText prayerTitleInput;

  /**
   * Held separately from prayerTitleInput, so code can reach the field and its surrounding layout
   * without searching the view tree again.
   */
  @NonNull
  public final BriralinTextInputLayout prayerTitleInputLayout;

  @NonNull
  public final TextView titleTv;

  private BottomSheetSharedPrayerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton doneBtn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextInputEditText prayerTitleInput,
      @NonNull BriralinTextInputLayout prayerTitleInputLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.prayerTitleInput = prayerTitleInput;
    this.prayerTitleInputLayout = prayerTitleInputLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSharedPrayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSharedPrayerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly afterwards, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_shared_prayer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSharedPrayerTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.doneBtn;
      // findChildViewById returns a generic type that is inferred from this declaration. If the id
      // exists but belongs to a view of another class, the assignment fails with
      // ClassCastException rather than taking the null branch.
      ProgressButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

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

      id = R.id.prayerTitleInput;
      // The edit text and its layout have separate ids and are checked separately, so both must be
      // present.
      TextInputEditText prayerTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleInput == null) {
        break missingId;
      }

      id = R.id.prayerTitleInputLayout;
      BriralinTextInputLayout prayerTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a ConstraintLayout; the children were already
      // found, so only the root's type can still fail here.
      return new BottomSheetSharedPrayerTitleBinding((ConstraintLayout) rootView, doneBtn,
          guidelineEnd, guidelineStart, prayerTitleInput, prayerTitleInputLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
