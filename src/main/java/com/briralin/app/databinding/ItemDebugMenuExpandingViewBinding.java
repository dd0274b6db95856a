/*
 * Binds the item_debug_menu_expanding_view layout, giving typed access to two ImageViews, a
 * TextView and a RecyclerView under a ConstraintLayout root. The three-argument inflate builds the
 * tree, and bind fills the holder by id. The one-argument inflate is shorthand for inflating with
 * no parent and no attachment. The RecyclerView is only looked up here, so nothing in this holder
 * sets its adapter or layout manager.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemDebugMenuExpandingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView featureGroupHeading;

  @NonNull
  public final RecyclerView featureGroupItemRecyclerView;

  /**
   * The lookup for R.id.icon searches only under this item's root, so a view elsewhere in the
   * window with the same id is not picked up.
   */
  @NonNull
  public final ImageView icon;

  private ItemDebugMenuExpandingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandButton, @NonNull TextView featureGroupHeading,
      @NonNull RecyclerView featureGroupItemRecyclerView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.featureGroupHeading = featureGroupHeading;
    this.featureGroupItemRecyclerView = featureGroupItemRecyclerView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugMenuExpandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugMenuExpandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false, which is how the one-argument
    // overload calls this.
    View root = inflater.inflate(R.layout.item_debug_menu_expanding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugMenuExpandingViewBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order expandButton, featureGroupHeading,
    // featureGroupItemRecyclerView, icon. If several are missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.featureGroupHeading;
      TextView featureGroupHeading = ViewBindings.findChildViewById(rootView, id);
      if (featureGroupHeading == null) {
        break missingId;
      }

      id = R.id.featureGroupItemRecyclerView;
      RecyclerView featureGroupItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureGroupItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast unchecked, so binding a view whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemDebugMenuExpandingViewBinding((ConstraintLayout) rootView, expandButton,
          featureGroupHeading, featureGroupItemRecyclerView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
