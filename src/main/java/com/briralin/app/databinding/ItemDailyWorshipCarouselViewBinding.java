/*
 * Gives typed access to two children of a ConstraintLayout-rooted layout. Callers either use
 * inflate, which builds the tree and can add it to a parent, or pass an existing view to bind.
 * Both paths end in bind, which throws, naming the first missing id, instead of returning a partly
 * filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.tabs.TabLayout;

/**
 * Holds the tab strip and pager of item_daily_worship_carousel_view. TabLayout here is the
 * com.briralin.core_ui type, not the Material one.
 */
public final class ItemDailyWorshipCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout coursesTabLayout;

  @NonNull
  public final ViewPager2 coursesViewPager;

  private ItemDailyWorshipCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout coursesTabLayout,
      @NonNull ViewPager2 coursesViewPager) {
    this.rootView = rootView;
    this.coursesTabLayout = coursesTabLayout;
    this.coursesViewPager = coursesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWorshipCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params and is not yet on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWorshipCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the step below, so root is
    // always the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.item_daily_worship_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWorshipCarouselViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // coursesTabLayout is checked first. If both views are absent, the error names
      // coursesTabLayout.
      id = R.id.coursesTabLayout;
      TabLayout coursesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursesTabLayout == null) {
        break missingId;
      }

      id = R.id.coursesViewPager;
      ViewPager2 coursesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coursesViewPager == null) {
        break missingId;
      }

      // Both lookups succeeded, so the non-null fields hold. The root cast to ConstraintLayout
      // still throws ClassCastException for any other root type.
      return new ItemDailyWorshipCarouselViewBinding((ConstraintLayout) rootView, coursesTabLayout,
          coursesViewPager);
    }
    // The int id of the failed lookup is turned into its resource name, so the exception reads,
    // for example, with a name ending in id/coursesViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
