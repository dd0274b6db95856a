/*
 * Maps the item_reminder layout to typed fields for its eight child views, with a FrameLayout as
 * root. inflate creates the view tree and forwards its root to bind, which resolves each child by
 * id in a fixed order and then calls the private constructor. Any absent child stops the process
 * with an exception naming that id. The fields are final, so a binding refers to a single view
 * tree for its whole life.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.util.view.SwipeRevealLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemReminderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other item bindings here, so
   * getRoot returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final TextView hour;

  @NonNull
  public final SwipeRevealLayout swipeToRevealL;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  private ItemReminderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout daysContainer, @NonNull FrameLayout deleteFl, @NonNull TextView hour,
      @NonNull SwipeRevealLayout swipeToRevealL, @NonNull SwitchMaterial switchView,
      @NonNull ImageView typeIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.container = container;
    this.daysContainer = daysContainer;
    this.deleteFl = deleteFl;
    this.hour = hour;
    this.swipeToRevealL = swipeToRevealL;
    this.switchView = switchView;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that was not
    // found.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daysContainer;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.deleteFl;
      FrameLayout deleteFl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.swipeToRevealL;
      SwipeRevealLayout swipeToRevealL = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRevealL == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The switch is looked up as SwitchMaterial, so the view with this id in the layout has to
      // be of that type or the assignment throws ClassCastException.
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a view of another type throws ClassCastException before
      // any binding is returned.
      return new ItemReminderBinding((FrameLayout) rootView, container, daysContainer, deleteFl,
          hour, swipeToRevealL, switchView, typeIcon, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
