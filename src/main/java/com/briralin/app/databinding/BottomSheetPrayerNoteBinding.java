/*
 * Binds the prayer note bottom sheet to typed view references. inflate builds the tree from
 * R.layout.bottom_sheet_prayer_note and hands the root to bind, which finds six child views by id
 * and passes them, with the root, to the private constructor. Every reference is final and set
 * once, so a binding always describes one fixed tree. bind either returns a complete binding or
 * throws naming the first id it could not find.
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

public final class BottomSheetPrayerNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton doneBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputEditText prayerNoteInput;

  @NonNull
  public final BriralinTextInputLayout prayerNoteInputLayout;

  @NonNull
  public final TextView titleTV;

  private BottomSheetPrayerNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton doneBtn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextInputEditText prayerNoteInput,
      @NonNull BriralinTextInputLayout prayerNoteInputLayout, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.prayerNoteInput = prayerNoteInput;
    this.prayerNoteInputLayout = prayerNoteInputLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrayerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root is added below through addView; a true attachToParent with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.bottom_sheet_prayer_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayerNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // A break leaves this block with id still set to the lookup that failed, while the success
    // path returns from inside, so the two lines after the block run only for a missing view.
    missingId: {
      id = R.id.doneBtn;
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

      id = R.id.prayerNoteInput;
      TextInputEditText prayerNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (prayerNoteInput == null) {
        break missingId;
      }

      id = R.id.prayerNoteInputLayout;
      BriralinTextInputLayout prayerNoteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayerNoteInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomSheetPrayerNoteBinding((ConstraintLayout) rootView, doneBtn, guidelineEnd,
          guidelineStart, prayerNoteInput, prayerNoteInputLayout, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
