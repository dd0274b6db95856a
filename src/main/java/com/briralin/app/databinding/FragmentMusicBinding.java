/*
 * Gives typed access to the fragment_music layout: a loader, a plain offline background view, an
 * offline empty-state view, a recycler view and a pull-to-refresh wrapper, all below a
 * ConstraintLayout root. inflate inflates the layout and optionally attaches it before calling
 * bind. bind resolves the five children in field order, builds the binding only if all of them
 * exist, and otherwise throws with the name of the first missing id.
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
import com.briralin.app.feature.offline.OfflineEmptyStateView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View offlineBg;

  /**
   * Declared as OfflineEmptyStateView from the app's offline feature, unlike the EmptyStateView
   * under the same id in the mind binding. The layout's element must be this class, or the
   * implicit cast throws ClassCastException.
   */
  @NonNull
  public final OfflineEmptyStateView offlineEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  private FragmentMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull View offlineBg,
      @NonNull OfflineEmptyStateView offlineEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SSPullToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.offlineBg = offlineBg;
    this.offlineEmptyView = offlineEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and attaches it afterwards only on request. With attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offlineBg;
      View offlineBg = ViewBindings.findChildViewById(rootView, id);
      if (offlineBg == null) {
        break missingId;
      }

      id = R.id.offlineEmptyView;
      OfflineEmptyStateView offlineEmptyView = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentMusicBinding((ConstraintLayout) rootView, loadingIndicator, offlineBg,
          offlineEmptyView, recyclerView, swipeRefreshLayout);
    }
    // id holds the lookup that broke out. For example, when the loader and background are found
    // but the empty view is not, id is R.id.offlineEmptyView and the message ends in
    // id/offlineEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
