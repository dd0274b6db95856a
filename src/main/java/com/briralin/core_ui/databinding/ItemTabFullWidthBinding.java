/*
 * Binds the item_tab_full_width layout, a ConstraintLayout holding a badge view, a Barrier, an
 * indicator ImageView and a title TextView. It matches the tab binding with the legacy views left
 * out: inflate builds the tree, bind looks up four children by id and stops at the first one
 * absent, and the root doubles as tabCl.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ItemTabFullWidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final Barrier barrier;

  /**
   * Set to the root view itself rather than a found child, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final TextView tabTitle;

  private ItemTabFullWidthBinding(@NonNull ConstraintLayout rootView, @NonNull View badgeView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout tabCl, @NonNull ImageView tabIndicator,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.barrier = barrier;
    this.tabCl = tabCl;
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_full_width, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFullWidthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups go badgeView, barrier, tabIndicator, tabTitle; a missing barrier ends the block with
    // id still R.id.barrier, so tabIndicator and tabTitle are not looked up.
    missingId: {
      id = R.id.badgeView;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      ConstraintLayout tabCl = (ConstraintLayout) rootView;

      id = R.id.tabIndicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast can still throw if the
      // layout's top view is not a ConstraintLayout.
      return new ItemTabFullWidthBinding((ConstraintLayout) rootView, badgeView, barrier, tabCl,
          tabIndicator, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
