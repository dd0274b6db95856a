/*
 * Gives typed access to the views of the fragment_bible layout. Both inflate methods end in bind,
 * which finds the required children by id and passes them to the private constructor. bind throws
 * if one is absent, so a returned instance never holds a null field. Unlike the other fields,
 * container is not looked up: it is the root view itself, so getRoot() and container return the
 * same ConstraintLayout.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.tabs.TabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bibleBookmarkIb;

  @NonNull
  public final FloatingActionButton bibleMyAnnotationsAction;

  @NonNull
  public final TabLayout bibleTabLayout;

  @NonNull
  public final BriralinToolbar bibleToolbar;

  @NonNull
  public final ViewPager2 bibleViewPager;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View coloredBackground;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final TextView searchView;

  /**
   * Private, so instances come only from bind. bind passes the root twice, once as rootView and
   * once as container.
   */
  private FragmentBibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bibleBookmarkIb,
      @NonNull FloatingActionButton bibleMyAnnotationsAction, @NonNull TabLayout bibleTabLayout,
      @NonNull BriralinToolbar bibleToolbar, @NonNull ViewPager2 bibleViewPager,
      @NonNull View coloredBackground, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull InternetConnectionRibbon internetConnectionRibbon,
      @NonNull LottieLoaderView loadingIndicator, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.bibleBookmarkIb = bibleBookmarkIb;
    this.bibleMyAnnotationsAction = bibleMyAnnotationsAction;
    this.bibleTabLayout = bibleTabLayout;
    this.bibleToolbar = bibleToolbar;
    this.bibleViewPager = bibleViewPager;
    this.coloredBackground = coloredBackground;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. Otherwise
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view; the single attach happens below,
    // on request.
    View root = inflater.inflate(R.layout.fragment_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Here the cast runs partway through the lookups, so a
   * wrong root type throws ClassCastException only after the first six views have been found.
   */
  @NonNull
  public static FragmentBibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order, and later views are not checked.
    missingId: {
      id = R.id.bibleBookmarkIb;
      ImageButton bibleBookmarkIb = ViewBindings.findChildViewById(rootView, id);
      if (bibleBookmarkIb == null) {
        break missingId;
      }

      id = R.id.bibleMyAnnotationsAction;
      FloatingActionButton bibleMyAnnotationsAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleMyAnnotationsAction == null) {
        break missingId;
      }

      id = R.id.bibleTabLayout;
      TabLayout bibleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleTabLayout == null) {
        break missingId;
      }

      id = R.id.bibleToolbar;
      BriralinToolbar bibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bibleToolbar == null) {
        break missingId;
      }

      id = R.id.bibleViewPager;
      ViewPager2 bibleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bibleViewPager == null) {
        break missingId;
      }

      id = R.id.coloredBackground;
      View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as container, so this step can never
      // break out of the block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. The first argument and
      // container are the same object.
      return new FragmentBibleBinding((ConstraintLayout) rootView, bibleBookmarkIb,
          bibleMyAnnotationsAction, bibleTabLayout, bibleToolbar, bibleViewPager, coloredBackground,
          container, guidelineEnd, guidelineStart, internetConnectionRibbon, loadingIndicator,
          searchView);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
