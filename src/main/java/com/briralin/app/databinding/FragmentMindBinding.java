/*
 * Binds the loader, empty-state view, pull-to-refresh wrapper and two recycler views of the
 * fragment_mind layout to final typed fields under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind returns a binding only when all five children are found and
 * otherwise throws with the first missing id.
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
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.tags.TagsRecyclerView;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentMindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Typed as the core EmptyStateView, whereas the music binding uses the same id name with a
   * different class. The type here must match this layout, not that one.
   */
  @NonNull
  public final EmptyStateView offlineEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagsRecyclerView tagsRv;

  private FragmentMindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull EmptyStateView offlineEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull SSPullToRefreshLayout swipeRefreshLayout,
      @NonNull TagsRecyclerView tagsRv) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.offlineEmptyView = offlineEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagsRv = tagsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done by addView below, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMindBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping every later lookup.
    missingId: {
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offlineEmptyView;
      EmptyStateView offlineEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyView == null) {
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

      // Casting the root succeeds only for a ConstraintLayout; otherwise ClassCastException is
      // thrown after all five lookups have passed.
      return new FragmentMindBinding((ConstraintLayout) rootView, loadingIndicator, offlineEmptyView,
          recyclerView, swipeRefreshLayout, tagsRv);
    }
    // For example, if only recyclerView is missing, loadingIndicator and offlineEmptyView were
    // found, swipeRefreshLayout and tagsRv are never searched, and the message ends in
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
