/*
 * Gives typed, non-null access to the thirteen child views of the fragment_spaces_archive layout,
 * among them a toolbar, a RecyclerView inside a pull-to-refresh container, a loading animation and
 * an empty-state group. Both inflate overloads create the root view and then hand it to bind. bind
 * looks up every child in a fixed order and builds the binding only when all of them are found.
 * The instance holds no state beyond these references into the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentSpacesArchiveBinding implements ViewBinding {
  /**
   * The root of the layout, exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException instead
   * of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView spacesArchiveDescription;

  @NonNull
  public final ConstraintLayout spacesArchiveEmptyStateContainer;

  @NonNull
  public final TextView spacesArchiveEmptyStateDescription;

  @NonNull
  public final ImageView spacesArchiveEmptyStateIcon;

  @NonNull
  public final LottieLoaderView spacesArchiveLoadingIndicator;

  @NonNull
  public final RecyclerView spacesArchiveRecyclerView;

  @NonNull
  public final SSPullToRefreshLayout spacesArchiveRecyclerViewSwipeRefreshLayout;

  @NonNull
  public final ImageView spacesAvatarThumbnailIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSpacesArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView spacesArchiveDescription,
      @NonNull ConstraintLayout spacesArchiveEmptyStateContainer,
      @NonNull TextView spacesArchiveEmptyStateDescription,
      @NonNull ImageView spacesArchiveEmptyStateIcon,
      @NonNull LottieLoaderView spacesArchiveLoadingIndicator,
      @NonNull RecyclerView spacesArchiveRecyclerView,
      @NonNull SSPullToRefreshLayout spacesArchiveRecyclerViewSwipeRefreshLayout,
      @NonNull ImageView spacesAvatarThumbnailIv, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.spacesArchiveDescription = spacesArchiveDescription;
    this.spacesArchiveEmptyStateContainer = spacesArchiveEmptyStateContainer;
    this.spacesArchiveEmptyStateDescription = spacesArchiveEmptyStateDescription;
    this.spacesArchiveEmptyStateIcon = spacesArchiveEmptyStateIcon;
    this.spacesArchiveLoadingIndicator = spacesArchiveLoadingIndicator;
    this.spacesArchiveRecyclerView = spacesArchiveRecyclerView;
    this.spacesArchiveRecyclerViewSwipeRefreshLayout = spacesArchiveRecyclerViewSwipeRefreshLayout;
    this.spacesAvatarThumbnailIv = spacesAvatarThumbnailIv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, which is the ancestor of every bound field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params from. The root's
   * layout_ attributes therefore go unused until a caller adds it to a container.
   */
  @NonNull
  public static FragmentSpacesArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpacesArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into
    // matching layout params. Attaching stays false here and is done by addView below, so the root
    // is attached at most once.
    View root = inflater.inflate(R.layout.fragment_spaces_archive, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. It must be a ConstraintLayout and contain every id
   * below, such as a root returned by the inflate overloads.
   */
  @NonNull
  public static FragmentSpacesArchiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported below.
    int id;
    // Worked case: appBar and both guidelines are found but spacesArchiveDescription is not. The
    // break then fires with id still set to R.id.spacesArchiveDescription, and the three views
    // already found are dropped. Only that first missing id reaches the message, even if later
    // ones are absent too.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The XML ids guideline_end and guideline_start are snake_case, while the fields are
      // guidelineEnd and guidelineStart. Searching the layout by field name will not find them.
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

      id = R.id.spacesArchiveDescription;
      TextView spacesArchiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveDescription == null) {
        break missingId;
      }

      id = R.id.spacesArchiveEmptyStateContainer;
      ConstraintLayout spacesArchiveEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.spacesArchiveEmptyStateDescription;
      TextView spacesArchiveEmptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveEmptyStateDescription == null) {
        break missingId;
      }

      id = R.id.spacesArchiveEmptyStateIcon;
      ImageView spacesArchiveEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.spacesArchiveLoadingIndicator;
      LottieLoaderView spacesArchiveLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.spacesArchiveRecyclerView;
      RecyclerView spacesArchiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.spacesArchiveRecyclerViewSwipeRefreshLayout;
      SSPullToRefreshLayout spacesArchiveRecyclerViewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (spacesArchiveRecyclerViewSwipeRefreshLayout == null) {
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

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's order exactly. Several share a type: three TextViews, two ImageViews and two
      // Guidelines. Swapping two of the same type would still compile but bind the wrong view.
      return new FragmentSpacesArchiveBinding((ConstraintLayout) rootView, appBar, guidelineEnd,
          guidelineStart, spacesArchiveDescription, spacesArchiveEmptyStateContainer,
          spacesArchiveEmptyStateDescription, spacesArchiveEmptyStateIcon,
          spacesArchiveLoadingIndicator, spacesArchiveRecyclerView,
          spacesArchiveRecyclerViewSwipeRefreshLayout, spacesAvatarThumbnailIv, titleTv, toolbar);
    }
    // getResourceName turns the numeric id into its package:id/entry text, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
