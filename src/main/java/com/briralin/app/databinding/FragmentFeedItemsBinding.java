/*
 * Wraps the feed-items layout in an object holding typed references to its root ConstraintLayout
 * and eight child views, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads create the view tree and pass it to bind, while bind alone adopts a tree that
 * already exists. bind looks up each required child by ID in a fixed order and fails on the first
 * one it cannot find, so an instance exists only when every field is filled.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentFeedItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addFeedItemFab;

  @NonNull
  public final RecyclerView feedItems;

  @NonNull
  public final EmptyStateView feedItemsEmptyStateView;

  @NonNull
  public final Button feedItemsRefreshAction;

  @NonNull
  public final SSPullToRefreshLayout feedItemsSwipeRefreshLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentFeedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFeedItemFab, @NonNull RecyclerView feedItems,
      @NonNull EmptyStateView feedItemsEmptyStateView, @NonNull Button feedItemsRefreshAction,
      @NonNull SSPullToRefreshLayout feedItemsSwipeRefreshLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.addFeedItemFab = addFeedItemFab;
    this.feedItems = feedItems;
    this.feedItemsEmptyStateView = feedItemsEmptyStateView;
    this.feedItemsRefreshAction = feedItemsRefreshAction;
    this.feedItemsSwipeRefreshLayout = feedItemsSwipeRefreshLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, leaving the caller to
   * place getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true. The parent is still given so the new
    // root gets layout params built by that parent. Passing true would make inflate return the
    // parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_feed_items, parent, false);
    // A true flag with a null parent fails on the next line with a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedItemsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the labelled block is left early, it still holds the ID
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below; reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.addFeedItemFab;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // ID. Its result is assigned to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than taking the null path.
      FloatingActionButton addFeedItemFab = ViewBindings.findChildViewById(rootView, id);
      if (addFeedItemFab == null) {
        break missingId;
      }

      id = R.id.feedItems;
      RecyclerView feedItems = ViewBindings.findChildViewById(rootView, id);
      if (feedItems == null) {
        break missingId;
      }

      id = R.id.feedItemsEmptyStateView;
      EmptyStateView feedItemsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (feedItemsEmptyStateView == null) {
        break missingId;
      }

      id = R.id.feedItemsRefreshAction;
      Button feedItemsRefreshAction = ViewBindings.findChildViewById(rootView, id);
      if (feedItemsRefreshAction == null) {
        break missingId;
      }

      id = R.id.feedItemsSwipeRefreshLayout;
      SSPullToRefreshLayout feedItemsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedItemsSwipeRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException even when every child was found.
      return new FragmentFeedItemsBinding((ConstraintLayout) rootView, addFeedItemFab, feedItems,
          feedItemsEmptyStateView, feedItemsRefreshAction, feedItemsSwipeRefreshLayout,
          guidelineEnd, guidelineStart, loadingIndicator);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form; if the refresh
    // button were the first view missing, the message would end in "id/feedItemsRefreshAction".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because views later in the list are
    // never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
