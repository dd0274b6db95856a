/*
 * Binds the item_space layout to typed references for its ConstraintLayout root and nine children:
 * two Barriers, four TextViews, a ShapeableImageView, a SpaceMembersSummaryView and a nested
 * ConstraintLayout. Both inflate overloads funnel into bind, which can also wrap a view inflated
 * elsewhere. bind checks the nine ids in a fixed order and throws on the first one it cannot find.
 * Every binding it returns therefore has all ten references set, and none of them changes after
 * construction.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;
import com.briralin.groups.ui.spaces.SpaceMembersSummaryView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSpaceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type spares callers a cast from View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing, yet bind still treats it as required and fails if its id is absent
   * from the layout.
   */
  @NonNull
  public final Barrier barrierAboveUnreadStories;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final TextView recentActivityTimeTv;

  @NonNull
  public final SpaceMembersSummaryView spaceMembersSummary;

  @NonNull
  public final ShapeableImageView spaceThumbnailIv;

  @NonNull
  public final TextView spaceTitleTv;

  @NonNull
  public final TextView storyPreviewTv;

  @NonNull
  public final TextView unreadStoriesTv;

  /**
   * This nested ConstraintLayout is a separate view from rootView and is found by id like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout unreadStoriesView;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ItemSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveUnreadStories, @NonNull Barrier endBarrier,
      @NonNull TextView recentActivityTimeTv, @NonNull SpaceMembersSummaryView spaceMembersSummary,
      @NonNull ShapeableImageView spaceThumbnailIv, @NonNull TextView spaceTitleTv,
      @NonNull TextView storyPreviewTv, @NonNull TextView unreadStoriesTv,
      @NonNull ConstraintLayout unreadStoriesView) {
    this.rootView = rootView;
    this.barrierAboveUnreadStories = barrierAboveUnreadStories;
    this.endBarrier = endBarrier;
    this.recentActivityTimeTv = recentActivityTimeTv;
    this.spaceMembersSummary = spaceMembersSummary;
    this.spaceThumbnailIv = spaceThumbnailIv;
    this.spaceTitleTv = spaceTitleTv;
    this.storyPreviewTv = storyPreviewTv;
    this.unreadStoriesTv = unreadStoriesTv;
    this.unreadStoriesView = unreadStoriesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-built layout parameters;
    // the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match it; attaching is done by the addView
    // below when asked for.
    View root = inflater.inflate(R.layout.item_space, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barrierAboveUnreadStories;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // that null is what sends control to the error.
      Barrier barrierAboveUnreadStories = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboveUnreadStories == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.recentActivityTimeTv;
      TextView recentActivityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityTimeTv == null) {
        break missingId;
      }

      id = R.id.spaceMembersSummary;
      SpaceMembersSummaryView spaceMembersSummary = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembersSummary == null) {
        break missingId;
      }

      id = R.id.spaceThumbnailIv;
      ShapeableImageView spaceThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (spaceThumbnailIv == null) {
        break missingId;
      }

      id = R.id.spaceTitleTv;
      TextView spaceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleTv == null) {
        break missingId;
      }

      id = R.id.storyPreviewTv;
      TextView storyPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (storyPreviewTv == null) {
        break missingId;
      }

      id = R.id.unreadStoriesTv;
      TextView unreadStoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadStoriesTv == null) {
        break missingId;
      }

      id = R.id.unreadStoriesView;
      ConstraintLayout unreadStoriesView = ViewBindings.findChildViewById(rootView, id);
      if (unreadStoriesView == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; another root type fails
      // with ClassCastException.
      return new ItemSpaceBinding((ConstraintLayout) rootView, barrierAboveUnreadStories, endBarrier,
          recentActivityTimeTv, spaceMembersSummary, spaceThumbnailIv, spaceTitleTv, storyPreviewTv,
          unreadStoriesTv, unreadStoriesView);
    }
    // id holds the last id tried, so if only unreadStoriesView is missing, all eight earlier
    // lookups succeed and the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned, keeping every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
