/*
 * Binds the eight named views of the course screen layout to final fields on a ConstraintLayout
 * root. Among them are a Lottie loader, an offline empty-state view, a pull-to-refresh container
 * and two RecyclerViews. Both inflate overloads build the layout and pass its root to bind, the
 * only caller of the private constructor. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first missing one, so an instance always has every field set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view type; the view with this id must be a LottieLoaderView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final LinearLayout myCoursesHeaderLayout;

  /**
   * Separate from recyclerView: each list has its own id and lookup, so the two fields never refer
   * to the same view unless both ids name it.
   */
  @NonNull
  public final RecyclerView myCoursesRecyclerView;

  @NonNull
  public final TextView myCoursesTitleTv;

  /**
   * An app-specific view, found by id like the others; any other class under this id fails the
   * typed assignment in bind.
   */
  @NonNull
  public final OfflineEmptyStateView offlineEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container is resolved by id under the root, so it is a descendant and not
   * rootView itself.
   */
  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView viewAllTv;

  /**
   * Only bind calls this, after every lookup has returned a view, which keeps all eight fields
   * non-null.
   */
  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull LinearLayout myCoursesHeaderLayout,
      @NonNull RecyclerView myCoursesRecyclerView, @NonNull TextView myCoursesTitleTv,
      @NonNull OfflineEmptyStateView offlineEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SSPullToRefreshLayout swipeRefreshLayout, @NonNull TextView viewAllTv) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.myCoursesHeaderLayout = myCoursesHeaderLayout;
    this.myCoursesRecyclerView = myCoursesRecyclerView;
    this.myCoursesTitleTv = myCoursesTitleTv;
    this.offlineEmptyView = offlineEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAllTv = viewAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; the parent only supplies layout parameters,
    // and attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The check order runs from loadingIndicator through viewAllTv. For example, if both
    // offlineEmptyView and viewAllTv are missing, the lookup stops at offlineEmptyView and the
    // message names it.
    missingId: {
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.myCoursesHeaderLayout;
      LinearLayout myCoursesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCoursesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.myCoursesRecyclerView;
      RecyclerView myCoursesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCoursesRecyclerView == null) {
        break missingId;
      }

      id = R.id.myCoursesTitleTv;
      TextView myCoursesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myCoursesTitleTv == null) {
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

      id = R.id.viewAllTv;
      TextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTv == null) {
        break missingId;
      }

      // This line is reached only after all eight views are found, so a root that is not a
      // ConstraintLayout fails here and not earlier.
      return new FragmentCourseBinding((ConstraintLayout) rootView, loadingIndicator,
          myCoursesHeaderLayout, myCoursesRecyclerView, myCoursesTitleTv, offlineEmptyView,
          recyclerView, swipeRefreshLayout, viewAllTv);
    }
    // Only a break leads here, so id is the first missing view's id, expanded to a name such as
    // com.briralin.app:id/viewAllTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
