/*
 * Binds the Bible hub content container, which pairs a TabLayout from the core_ui package with a
 * ViewPager2. inflate creates the layout, and bind finds the tab layout and then the pager below
 * the root. If either is absent, bind throws a NullPointerException naming the first one missing.
 * The binding only holds the two views; attaching an adapter and linking tabs to pages are left to
 * the code that uses it.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_bible_hub_content_container, each looked up once by id.
 */
public final class FragmentBibleHubContentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the TabLayout class in core_ui, not the Material one, so the methods available on
   * this field are those of that class.
   */
  @NonNull
  public final TabLayout bibleHubContentContainerTabLayout;

  @NonNull
  public final ViewPager2 bibleHubContentContainerViewPager;

  private FragmentBibleHubContentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout bibleHubContentContainerTabLayout,
      @NonNull ViewPager2 bibleHubContentContainerViewPager) {
    this.rootView = rootView;
    this.bibleHubContentContainerTabLayout = bibleHubContentContainerTabLayout;
    this.bibleHubContentContainerViewPager = bibleHubContentContainerViewPager;
  }

  /**
   * Returns the root passed to bind, typed as the ConstraintLayout it was cast to there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut that inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentBibleHubContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleHubContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_hub_content_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubContentContainerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Only two lookups are made. A missing tab layout is reported even if the pager is also
    // absent.
    missingId: {
      id = R.id.bibleHubContentContainerTabLayout;
      TabLayout bibleHubContentContainerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubContentContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.bibleHubContentContainerViewPager;
      ViewPager2 bibleHubContentContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubContentContainerViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentBibleHubContentContainerBinding((ConstraintLayout) rootView,
          bibleHubContentContainerTabLayout, bibleHubContentContainerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
