/*
 * Holds typed references to the views of the fragment_listen_see_all layout, whose
 * CoordinatorLayout root contains an app bar, a toolbar and title, a pull-to-refresh wrapper, two
 * recycler views, an empty-state view and a loader. inflate decides whether the root is attached
 * and then hands it to bind. bind resolves the eight children in field order and builds the
 * binding only when all of them are found; otherwise it throws, naming the first missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.tags.TagsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentListenSeeAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagsRecyclerView tagsRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id toolbar_title, while the field name is the camel-case form, so search the
   * layout for the underscored id.
   */
  @NonNull
  public final TextView toolbarTitle;

  private FragmentListenSeeAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyStateView emptyStateView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull RecyclerView recyclerView,
      @NonNull SSPullToRefreshLayout swipeRefreshLayout, @NonNull TagsRecyclerView tagsRv,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyStateView = emptyStateView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagsRv = tagsRv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root's layout params to whoever later adds it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_listen_see_all, parent, false);
    // Attaching happens after inflation and before binding, so the returned binding refers to a
    // root that is already inside parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenSeeAllBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so each assignment carries an implicit cast. A view with
      // this id but an unrelated class throws ClassCastException instead of reaching the
      // missing-view branch.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagsRv;
      TagsRecyclerView tagsRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CoordinatorLayout fails
      // here even after every child lookup has passed.
      return new FragmentListenSeeAllBinding((CoordinatorLayout) rootView, appBar, emptyStateView,
          loadingIndicator, recyclerView, swipeRefreshLayout, tagsRv, toolbar, toolbarTitle);
    }
    // For example, if every view up to tagsRv is found but tagsRv is absent, id still holds
    // R.id.tagsRv, and the toolbar and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
