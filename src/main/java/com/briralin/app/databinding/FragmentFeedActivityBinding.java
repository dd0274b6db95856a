/*
 * Binds the feed activity layout, which holds a RecyclerView, pull-to-refresh and empty-state
 * views, a refresh button, a loading indicator, toolbar widgets and two guidelines. inflate
 * creates the tree and hands its root to bind. bind resolves all eleven children by id before the
 * private constructor stores them. Every field is final and non-null once the binding exists, and
 * the object keeps no other state.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentFeedActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; there is no separate container field for it
   * in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView feedActivityItems;

  @NonNull
  public final EmptyStateView feedActivityItemsEmptyStateView;

  @NonNull
  public final Button feedActivityItemsRefreshAction;

  @NonNull
  public final SSPullToRefreshLayout feedActivityItemsSwipeRefreshLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ImageView spacesAvatarThumbnailIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reached only from bind after every lookup has succeeded, so callers never see a
   * null field even though each lookup can return null.
   */
  private FragmentFeedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView feedActivityItems,
      @NonNull EmptyStateView feedActivityItemsEmptyStateView,
      @NonNull Button feedActivityItemsRefreshAction,
      @NonNull SSPullToRefreshLayout feedActivityItemsSwipeRefreshLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ImageView spacesAvatarThumbnailIv,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.feedActivityItems = feedActivityItems;
    this.feedActivityItemsEmptyStateView = feedActivityItemsEmptyStateView;
    this.feedActivityItemsRefreshAction = feedActivityItemsRefreshAction;
    this.feedActivityItemsSwipeRefreshLayout = feedActivityItemsSwipeRefreshLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.spacesAvatarThumbnailIv = spacesAvatarThumbnailIv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-generated layout parameters; the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the layout root rather than
    // the parent, and bind receives the view it expects. Attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_feed_activity, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order affects only the error message: the first id missing in the sequence from
   * appBar through toolbar is the one reported. rootView must be a ConstraintLayout, and because
   * the cast is deferred until the return, missing views are reported before a wrong root type.
   */
  @NonNull
  public static FragmentFeedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.feedActivityItems;
      RecyclerView feedActivityItems = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItems == null) {
        break missingId;
      }

      id = R.id.feedActivityItemsEmptyStateView;
      EmptyStateView feedActivityItemsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemsEmptyStateView == null) {
        break missingId;
      }

      id = R.id.feedActivityItemsRefreshAction;
      Button feedActivityItemsRefreshAction = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemsRefreshAction == null) {
        break missingId;
      }

      id = R.id.feedActivityItemsSwipeRefreshLayout;
      SSPullToRefreshLayout feedActivityItemsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemsSwipeRefreshLayout == null) {
        break missingId;
      }

      // The resource ids guideline_end and guideline_start map to the fields guidelineEnd and
      // guidelineStart, so the XML id and this lookup have to stay in step.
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

      id = R.id.spacesAvatarThumbnailIv;
      ImageView spacesAvatarThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (spacesAvatarThumbnailIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast here is the first point at which a
      // root of another type fails, with a ClassCastException.
      return new FragmentFeedActivityBinding((ConstraintLayout) rootView, appBar,
          feedActivityItems, feedActivityItemsEmptyStateView, feedActivityItemsRefreshAction,
          feedActivityItemsSwipeRefreshLayout, guidelineEnd, guidelineStart, loadingIndicator,
          spacesAvatarThumbnailIv, titleTv, toolbar);
    }
    // Converts the last id tried back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
