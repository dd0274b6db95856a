/*
 * Wraps the views of the fragment_spaces layout so callers get typed, non-null references instead
 * of repeated ID lookups. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by ID and only then builds an instance through the private constructor. If any child is
 * absent, bind throws before an object exists, so every public field of a returned binding holds a
 * view. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.GroupMembersInviteSummaryView;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentSpacesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addSpaceFab;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateDescriptionTv;

  @NonNull
  public final ImageView emptyStateImageIv;

  @NonNull
  public final TextView emptyStateTitleTv;

  @NonNull
  public final GroupMembersInviteSummaryView groupMembersSummary;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final SSPullToRefreshLayout recyclerViewSwipeRefreshLayout;

  @NonNull
  public final ImageView spaceActivitySummaryAction;

  @NonNull
  public final Barrier spaceBarrierBetweenTopContentAndSpaces;

  @NonNull
  public final ImageView spacesAvatarThumbnailIv;

  @NonNull
  public final RecyclerView spacesRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself checks nothing.
   */
  private FragmentSpacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addSpaceFab, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout emptyStateContainer, @NonNull TextView emptyStateDescriptionTv,
      @NonNull ImageView emptyStateImageIv, @NonNull TextView emptyStateTitleTv,
      @NonNull GroupMembersInviteSummaryView groupMembersSummary,
      @NonNull LottieLoaderView loadingIndicator,
      @NonNull SSPullToRefreshLayout recyclerViewSwipeRefreshLayout,
      @NonNull ImageView spaceActivitySummaryAction,
      @NonNull Barrier spaceBarrierBetweenTopContentAndSpaces,
      @NonNull ImageView spacesAvatarThumbnailIv, @NonNull RecyclerView spacesRecyclerView,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addSpaceFab = addSpaceFab;
    this.appBar = appBar;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateDescriptionTv = emptyStateDescriptionTv;
    this.emptyStateImageIv = emptyStateImageIv;
    this.emptyStateTitleTv = emptyStateTitleTv;
    this.groupMembersSummary = groupMembersSummary;
    this.loadingIndicator = loadingIndicator;
    this.recyclerViewSwipeRefreshLayout = recyclerViewSwipeRefreshLayout;
    this.spaceActivitySummaryAction = spaceActivitySummaryAction;
    this.spaceBarrierBetweenTopContentAndSpaces = spaceBarrierBetweenTopContentAndSpaces;
    this.spacesAvatarThumbnailIv = spacesAvatarThumbnailIv;
    this.spacesRecyclerView = spacesRecyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no container to
    // build layout params from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the add to the code below. When attachToParent is true, parent must not
    // be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_spaces, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the view
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpacesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    // The check order decides which ID is reported: with both appBar and toolbar missing, appBar
    // is checked first and breaks, so its name appears in the message and toolbar is never looked
    // up.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID whose
      // lookup failed.
      id = R.id.addSpaceFab;
      FloatingActionButton addSpaceFab = ViewBindings.findChildViewById(rootView, id);
      if (addSpaceFab == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      ConstraintLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateDescriptionTv;
      TextView emptyStateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.emptyStateImageIv;
      ImageView emptyStateImageIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageIv == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTv;
      TextView emptyStateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTv == null) {
        break missingId;
      }

      id = R.id.groupMembersSummary;
      GroupMembersInviteSummaryView groupMembersSummary = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersSummary == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewSwipeRefreshLayout;
      SSPullToRefreshLayout recyclerViewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spaceActivitySummaryAction;
      ImageView spaceActivitySummaryAction = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivitySummaryAction == null) {
        break missingId;
      }

      id = R.id.spaceBarrierBetweenTopContentAndSpaces;
      Barrier spaceBarrierBetweenTopContentAndSpaces = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrierBetweenTopContentAndSpaces == null) {
        break missingId;
      }

      id = R.id.spacesAvatarThumbnailIv;
      ImageView spacesAvatarThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (spacesAvatarThumbnailIv == null) {
        break missingId;
      }

      id = R.id.spacesRecyclerView;
      RecyclerView spacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spacesRecyclerView == null) {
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

      // Reached only when all fifteen lookups succeed; the cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentSpacesBinding((ConstraintLayout) rootView, addSpaceFab, appBar,
          emptyStateContainer, emptyStateDescriptionTv, emptyStateImageIv, emptyStateTitleTv,
          groupMembersSummary, loadingIndicator, recyclerViewSwipeRefreshLayout,
          spaceActivitySummaryAction, spaceBarrierBetweenTopContentAndSpaces, spacesAvatarThumbnailIv,
          spacesRecyclerView, titleTv, toolbar);
    }
    // Runs only on the failure path; getResourceName turns the numeric ID into its
    // "package:type/name" text for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the method's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
