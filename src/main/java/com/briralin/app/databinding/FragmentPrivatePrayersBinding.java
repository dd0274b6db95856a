/*
 * Binds the private prayers list layout: a RecyclerView, a pull-to-refresh layout, a loading
 * animation view, and an empty-state image and text with a ConstraintLayout Group. Callers either
 * inflate through one of the two overloads or bind a root they already have. All three paths end
 * in bind, the only caller of the private constructor. bind searches the six children in a fixed
 * order and throws a NullPointerException naming the first missing ID, so a returned binding has
 * every field set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentPrivatePrayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies a visibility change on itself to the views it references, so
   * the views it covers can be shown or hidden together.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIV;

  @NonNull
  public final TextView emptyStateTV;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final RecyclerView prayersRV;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  private FragmentPrivatePrayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateIV,
      @NonNull TextView emptyStateTV, @NonNull LottieLoaderView loadingIndicator,
      @NonNull RecyclerView prayersRV, @NonNull SSPullToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIV = emptyStateIV;
    this.emptyStateTV = emptyStateTV;
    this.loadingIndicator = loadingIndicator;
    this.prayersRV = prayersRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivatePrayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePrayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned instead of the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_private_prayers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePrayersBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the missing view. Example: if
    // only swipeRefreshLayout is absent, the first five lookups pass and the message names
    // R.id.swipeRefreshLayout.
    missingId: {
      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateIV;
      ImageView emptyStateIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIV == null) {
        break missingId;
      }

      id = R.id.emptyStateTV;
      TextView emptyStateTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTV == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.prayersRV;
      RecyclerView prayersRV = ViewBindings.findChildViewById(rootView, id);
      if (prayersRV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after every child was found.
      return new FragmentPrivatePrayersBinding((ConstraintLayout) rootView, emptyStateGroup,
          emptyStateIV, emptyStateTV, loadingIndicator, prayersRV, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
