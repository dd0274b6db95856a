/*
 * Binds the fragment_today_tab_my_courses layout: inflate builds the tree and bind looks up its
 * two required views, a RecyclerView and an EmptyStateView. If both are found, it returns a
 * binding holding them and the root cast to ConstraintLayout; if either is missing, it throws an
 * exception naming that id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;

public final class FragmentTodayTabMyCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselItemsRecyclerView;

  @NonNull
  public final EmptyStateView emptyStateContainer;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private FragmentTodayTabMyCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselItemsRecyclerView,
      @NonNull EmptyStateView emptyStateContainer) {
    this.rootView = rootView;
    this.carouselItemsRecyclerView = carouselItemsRecyclerView;
    this.emptyStateContainer = emptyStateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayTabMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayTabMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; addView below attaches it
    // only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_today_tab_my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayTabMyCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing the error names
      // carouselItemsRecyclerView.
      id = R.id.carouselItemsRecyclerView;
      RecyclerView carouselItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      EmptyStateView emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // class.
      return new FragmentTodayTabMyCoursesBinding((ConstraintLayout) rootView,
          carouselItemsRecyclerView, emptyStateContainer);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
