/*
 * Inflates R.layout.bottom_sheet_prayer_topic_dialog and wraps its root with references to three
 * child views. Callers go through inflate or, for an already inflated tree, through bind directly;
 * both routes end in bind. bind either returns a complete binding or throws naming the first
 * missing id, checked in the order title, tab row, pager.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.tabs.TabLayout;

/**
 * View references for the prayer topic sheet: a title, a tab row and a pager. TabLayout here is
 * the com.briralin.core_ui class, not the Material one.
 */
public final class BottomSheetPrayerTopicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prayerTopicsTitleTV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private BottomSheetPrayerTopicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prayerTopicsTitleTV, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.prayerTopicsTitleTV = prayerTopicsTitleTV;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrayerTopicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayerTopicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for addView below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_prayer_topic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayerTopicDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Leaving this block by break skips the return, so control reaches the error lines with id
    // naming the first lookup that came back null.
    missingId: {
      id = R.id.prayerTopicsTitleTV;
      TextView prayerTopicsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (prayerTopicsTitleTV == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only once all three lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new BottomSheetPrayerTopicDialogBinding((ConstraintLayout) rootView,
          prayerTopicsTitleTV, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
