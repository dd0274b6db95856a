/*
 * Gives typed access to the fragment_daily_worship_complete_groups_promo layout, whose root
 * ConstraintLayout is also exposed as groupsPromoContainer. The inflate overloads create the tree
 * and pass its root to bind. bind casts that root, then requires one child, the loading indicator.
 * A missing indicator raises a NullPointerException that names its id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentDailyWorshipCompleteGroupsPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout groupsPromoContainer;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  private FragmentDailyWorshipCompleteGroupsPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupsPromoContainer,
      @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.groupsPromoContainer = groupsPromoContainer;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_worship_complete_groups_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoBinding bind(@NonNull View rootView) {
    // Unlike bind in the other layouts, this casts the root before any lookup. A root that is not
    // a ConstraintLayout throws ClassCastException even when loadingIndicator is also missing.
    ConstraintLayout groupsPromoContainer = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Only one child is checked here, so the break can only carry R.id.loadingIndicator.
    missingId: {
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new FragmentDailyWorshipCompleteGroupsPromoBinding((ConstraintLayout) rootView,
          groupsPromoContainer, loadingIndicator);
    }
    // Example: without the indicator, the message is the fixed prefix followed by the full
    // resource name in the form package:id/loadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
