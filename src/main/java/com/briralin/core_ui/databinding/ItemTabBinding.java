/*
 * Binds the item_tab layout, a ConstraintLayout whose children include a current and a legacy
 * variant of the badge, indicator and title, plus a Barrier. inflate creates the tree and passes
 * its root to bind, which resolves seven children by id in a fixed order and fails on the first
 * one absent. The root is exposed twice, through getRoot() and through tabCl, and both refer to
 * the same object.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View badgeViewLegacy;

  /**
   * The Barrier is looked up like any other child, so bind fails if the layout drops it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not a child: bind assigns the root itself here, so tabCl and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final ImageView tabIndicatorLegacy;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabTitleLegacy;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull View badgeView,
      @NonNull View badgeViewLegacy, @NonNull Barrier barrier, @NonNull ConstraintLayout tabCl,
      @NonNull ImageView tabIndicator, @NonNull ImageView tabIndicatorLegacy,
      @NonNull TextView tabTitle, @NonNull TextView tabTitleLegacy) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.badgeViewLegacy = badgeViewLegacy;
    this.barrier = barrier;
    this.tabCl = tabCl;
    this.tabIndicator = tabIndicator;
    this.tabIndicatorLegacy = tabIndicatorLegacy;
    this.tabTitle = tabTitle;
    this.tabTitleLegacy = tabTitleLegacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    // With attachToParent true, parent must be non-null, because the root is added to it right
    // after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run badgeView, badgeViewLegacy, barrier, tabIndicator, tabIndicatorLegacy, tabTitle,
    // tabTitleLegacy; if tabIndicator is absent, the break leaves id at R.id.tabIndicator and the
    // last three are never checked.
    missingId: {
      id = R.id.badgeView;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.badgeViewLegacy;
      View badgeViewLegacy = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewLegacy == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // tabCl is not searched for: findChildViewById looks through the root's children, not the
      // root itself, so the root is cast and reused instead.
      ConstraintLayout tabCl = (ConstraintLayout) rootView;

      id = R.id.tabIndicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabIndicatorLegacy;
      ImageView tabIndicatorLegacy = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorLegacy == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tabTitleLegacy;
      TextView tabTitleLegacy = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLegacy == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, badgeView, badgeViewLegacy, barrier,
          tabCl, tabIndicator, tabIndicatorLegacy, tabTitle, tabTitleLegacy);
    }
    // Only the id that caused the break is named, so the message reports one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
