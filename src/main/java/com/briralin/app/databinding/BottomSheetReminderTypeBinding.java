/*
 * Inflates or wraps the bottom_sheet_reminder_type layout and holds its root plus seven child
 * views: two guidelines, a RadioGroup, two text views and two radio buttons. Inflation always goes
 * through bind. bind checks the children one by one in a fixed order, and the first missing one
 * stops the block and becomes the error. Because the constructor is private and only reached after
 * every check passes, a returned binding never carries a null field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetReminderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RadioGroup reminderTypeGroup;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioButton wakeUpBtn;

  @NonNull
  public final RadioButton windDownBtn;

  /**
   * Private, so bind is the only way to build an instance; the argument order here must match the
   * call at the end of bind.
   */
  private BottomSheetReminderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioGroup reminderTypeGroup, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv, @NonNull RadioButton wakeUpBtn,
      @NonNull RadioButton windDownBtn) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.reminderTypeGroup = reminderTypeGroup;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.wakeUpBtn = wakeUpBtn;
    this.windDownBtn = windDownBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReminderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent, so no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReminderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the returned root is always
    // the layout's own root and never the parent. When it is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_reminder_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReminderTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still names the view that
      // failed. Resource names with underscores, such as guideline_end, map to camel-case fields
      // like guidelineEnd.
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

      id = R.id.reminderTypeGroup;
      // The group and its two radio buttons are looked up separately and are all required, so
      // losing any one of them fails the whole bind.
      RadioGroup reminderTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeGroup == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wakeUpBtn;
      RadioButton wakeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpBtn == null) {
        break missingId;
      }

      id = R.id.windDownBtn;
      RadioButton windDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (windDownBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new BottomSheetReminderTypeBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, reminderTypeGroup, subtitleTv, titleTv, wakeUpBtn, windDownBtn);
    }
    // getResourceName gives "package:type/entry", so the message reads e.g. "Missing required view
    // with ID: com.briralin.app:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
