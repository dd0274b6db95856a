/*
 * Binds the item_public_groups_activity_summary_item layout, a ConstraintLayout row with an action
 * icon, a message, a Material ShapeableImageView thumbnail and a title. inflate inflates the row,
 * optionally attaches it and hands the root to bind. bind resolves the four children in the order
 * action, message, thumbnail, title, and stops at the first one not found. It then throws
 * NullPointerException with that child's resource name; otherwise it returns a holder whose final
 * fields point at those views.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPublicGroupsActivitySummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView summaryItemAction;

  @NonNull
  public final TextView summaryItemMessage;

  @NonNull
  public final ShapeableImageView summaryItemThumbnail;

  @NonNull
  public final TextView summaryItemTitle;

  private ItemPublicGroupsActivitySummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView summaryItemAction, @NonNull TextView summaryItemMessage,
      @NonNull ShapeableImageView summaryItemThumbnail, @NonNull TextView summaryItemTitle) {
    this.rootView = rootView;
    this.summaryItemAction = summaryItemAction;
    this.summaryItemMessage = summaryItemMessage;
    this.summaryItemThumbnail = summaryItemThumbnail;
    this.summaryItemTitle = summaryItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicGroupsActivitySummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so no parent LayoutParams are applied to
    // the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicGroupsActivitySummaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the row is added to parent
    // here, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_public_groups_activity_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicGroupsActivitySummaryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.summaryItemAction;
      ImageView summaryItemAction = ViewBindings.findChildViewById(rootView, id);
      if (summaryItemAction == null) {
        break missingId;
      }

      id = R.id.summaryItemMessage;
      TextView summaryItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (summaryItemMessage == null) {
        break missingId;
      }

      id = R.id.summaryItemThumbnail;
      // The variable's type drives the lookup's return type. A plain ImageView under this ID would
      // fail the implicit cast with ClassCastException and never reach the missing-ID error.
      ShapeableImageView summaryItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (summaryItemThumbnail == null) {
        break missingId;
      }

      id = R.id.summaryItemTitle;
      TextView summaryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryItemTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new ItemPublicGroupsActivitySummaryItemBinding((ConstraintLayout) rootView,
          summaryItemAction, summaryItemMessage, summaryItemThumbnail, summaryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the name from getResourceName, so it identifies the ID
    // by name rather than by its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
