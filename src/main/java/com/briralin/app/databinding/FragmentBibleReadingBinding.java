/*
 * Inflates or wraps the fragment_bible_reading layout, whose root is a CoordinatorLayout. It holds
 * non-null references to the layout's app bar, toolbar, toolbarTitleTv text, increaseFontIv image
 * and a ViewPager2. The inflate overloads hand the new root to bind, which checks all five IDs in
 * order. bind then either returns the populated binding or throws a NullPointerException naming
 * the first missing ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBibleReadingBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings, because
   * bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 bibleReadingViewPager;

  @NonNull
  public final ImageView increaseFontIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Private, so only bind creates instances here, after all five views are found.
   */
  private FragmentBibleReadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager2 bibleReadingViewPager,
      @NonNull ImageView increaseFontIv, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bibleReadingViewPager = bibleReadingViewPager;
    this.increaseFontIv = increaseFontIv;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw with id still set. If both the ViewPager2 and the
    // toolbar were missing, the second lookup breaks first and bibleReadingViewPager is named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bibleReadingViewPager;
      ViewPager2 bibleReadingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bibleReadingViewPager == null) {
        break missingId;
      }

      id = R.id.increaseFontIv;
      ImageView increaseFontIv = ViewBindings.findChildViewById(rootView, id);
      if (increaseFontIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new FragmentBibleReadingBinding((CoordinatorLayout) rootView, appBar,
          bibleReadingViewPager, increaseFontIv, toolbar, toolbarTitleTv);
    }
    // Converts the ID left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
