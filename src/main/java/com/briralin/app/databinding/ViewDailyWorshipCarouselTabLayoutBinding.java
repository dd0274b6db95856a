/*
 * Wraps a layout whose only view is a RecyclerView at its root. No child lookup is done: the root
 * serves both as the binding root and as the carousel list field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ViewDailyWorshipCarouselTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final RecyclerView carouselItemsRecyclerView;

  private ViewDailyWorshipCarouselTabLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carouselItemsRecyclerView) {
    this.rootView = rootView;
    this.carouselItemsRecyclerView = carouselItemsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyWorshipCarouselTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyWorshipCarouselTabLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind gets the list itself; passing true
    // for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_daily_worship_carousel_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyWorshipCarouselTabLayoutBinding bind(@NonNull View rootView) {
    // The only failure here other than a cast, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView carouselItemsRecyclerView = (RecyclerView) rootView;

    return new ViewDailyWorshipCarouselTabLayoutBinding((RecyclerView) rootView,
        carouselItemsRecyclerView);
  }
}
