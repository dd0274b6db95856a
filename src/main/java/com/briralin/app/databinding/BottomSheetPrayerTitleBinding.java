/*
 * Binds the prayer title bottom sheet: a ProgressButton, two Guidelines, a text input with its
 * layout, and a heading. inflate builds the tree from R.layout.bottom_sheet_prayer_title and
 * always finishes in bind, which checks six ids in turn and either builds the binding or throws a
 * NullPointerException naming the first absent one. Callers that already hold an inflated tree can
 * call bind directly and get the same checks.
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

public final class BottomSheetPrayerTitleBinding implements ViewBinding {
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

  @NonNull
  public final BriralinTextInputLayout prayerTitleInputLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after checking each view, so every public field holds a found view and
   * never changes afterwards.
   */
  private BottomSheetPrayerTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetPrayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root, so the attachToParent check below is
    // the only place the root joins parent.
    View root = inflater.inflate(R.layout.bottom_sheet_prayer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayerTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each break jumps past the end of this block with id left on the failed lookup; the only
    // normal exit from inside is the return at its end.
    missingId: {
      id = R.id.doneBtn;
      ProgressButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Ids such as guideline_end and doneBtn are shared with other sheets, but each lookup starts
      // from rootView, so only views inside this layout can match.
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
      TextInputEditText prayerTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleInput == null) {
        break missingId;
      }

      id = R.id.prayerTitleInputLayout;
      BriralinTextInputLayout prayerTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayerTitleInputLayout == null) {
        break missingId;
      }

      // This id is titleTv with a lowercase v, a different id from titleTV in the prayer note
      // sheet; a layout that uses the other spelling fails here.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting rootView means the layout's top element must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new BottomSheetPrayerTitleBinding((ConstraintLayout) rootView, doneBtn, guidelineEnd,
          guidelineStart, prayerTitleInput, prayerTitleInputLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
