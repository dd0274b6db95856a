/*
 * Binds the layout_allow_notifications layout: a ConstraintLayout root holding a Button and an
 * EmptyStateView. The inflate overloads produce the views and delegate to bind, which finds both
 * children. If either is missing, bind throws a NullPointerException with the resource name of the
 * first absent ID. Otherwise it wraps both children together with the root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;

public final class LayoutAllowNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowNotificationsBtn;

  @NonNull
  public final EmptyStateView emptyStateContainer;

  /**
   * Only bind calls this, with non-null views it has just found.
   */
  private LayoutAllowNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowNotificationsBtn, @NonNull EmptyStateView emptyStateContainer) {
    this.rootView = rootView;
    this.allowNotificationsBtn = allowNotificationsBtn;
    this.emptyStateContainer = emptyStateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_allow_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllowNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.allowNotificationsBtn;
      Button allowNotificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationsBtn == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      EmptyStateView emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // even though both children were found.
      return new LayoutAllowNotificationsBinding((ConstraintLayout) rootView, allowNotificationsBtn,
          emptyStateContainer);
    }
    // id holds whichever of the two IDs failed. If both are missing, it holds
    // allowNotificationsBtn, because that lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
