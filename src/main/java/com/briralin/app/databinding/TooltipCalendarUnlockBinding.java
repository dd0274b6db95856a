/*
 * Binds the tooltip_calendar_unlock layout, exposing a divider View, a title TextView and an
 * unlock Button. Inflation goes through bind, which checks the divider, title and button in that
 * order and builds the binding only when all three exist. The divider is kept as a plain View, so
 * any view type under that ID satisfies the lookup.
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

public final class TooltipCalendarUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button unlockBtn;

  private TooltipCalendarUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View descriptionDivider, @NonNull TextView titleTv, @NonNull Button unlockBtn) {
    this.rootView = rootView;
    this.descriptionDivider = descriptionDivider;
    this.titleTv = titleTv;
    this.unlockBtn = unlockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCalendarUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCalendarUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching is a separate step, so it
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.tooltip_calendar_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCalendarUnlockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, which names its ID.
    int id;
    missingId: {
      id = R.id.descriptionDivider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unlockBtn;
      // The lookup is typed to Button, so a view under unlockBtn of an unrelated class would throw
      // ClassCastException on assignment instead of reaching the missing-view error.
      Button unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      return new TooltipCalendarUnlockBinding((ConstraintLayout) rootView, descriptionDivider,
          titleTv, unlockBtn);
    }
    // The message names only the first absent view: if titleTv and unlockBtn were both missing, it
    // would report titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
