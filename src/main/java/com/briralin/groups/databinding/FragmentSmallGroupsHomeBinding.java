/*
 * Binds the views of the fragment_small_groups_home layout to typed fields. The inflate overloads
 * build the view tree and hand its root to bind. bind checks eleven children by id in a fixed
 * order and takes container straight from the root. It throws on the first missing child and
 * otherwise builds the binding through the private constructor. Every field is final and is set
 * only when all lookups succeed, so callers can use any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSmallGroupsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addGroupFab;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The same ConstraintLayout object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout groupsEmptyStateContainer;

  @NonNull
  public final TextView groupsEmptyStateHeading;

  @NonNull
  public final ImageView groupsEmptyStateImageView;

  @NonNull
  public final TextView groupsEmptyStateSubheading;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final BriralinToolbar groupsToolbar;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Toolbar toolbarWhenShownWithinFeed;

  /**
   * Private, so instances come only from bind, after each of its lookups has passed.
   */
  private FragmentSmallGroupsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addGroupFab, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout groupsEmptyStateContainer,
      @NonNull TextView groupsEmptyStateHeading, @NonNull ImageView groupsEmptyStateImageView,
      @NonNull TextView groupsEmptyStateSubheading, @NonNull RecyclerView groupsRecyclerView,
      @NonNull BriralinToolbar groupsToolbar,
      @NonNull InternetConnectionRibbon internetConnectionRibbon,
      @NonNull LottieLoaderView loadingIndicator, @NonNull Toolbar toolbarWhenShownWithinFeed) {
    this.rootView = rootView;
    this.addGroupFab = addGroupFab;
    this.appBar = appBar;
    this.container = container;
    this.groupsEmptyStateContainer = groupsEmptyStateContainer;
    this.groupsEmptyStateHeading = groupsEmptyStateHeading;
    this.groupsEmptyStateImageView = groupsEmptyStateImageView;
    this.groupsEmptyStateSubheading = groupsEmptyStateSubheading;
    this.groupsRecyclerView = groupsRecyclerView;
    this.groupsToolbar = groupsToolbar;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.loadingIndicator = loadingIndicator;
    this.toolbarWhenShownWithinFeed = toolbarWhenShownWithinFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout passed to bind, the same object stored in container.
    return rootView;
  }

  @NonNull
  public static FragmentSmallGroupsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place getRoot()
    // in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallGroupsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root, not the parent. The
    // parent, if any, only supplies layout params. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_small_groups_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallGroupsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup being tried, so a break carries the missing view's id
    // out of the block. The order decides what is reported. For example, if both appBar and
    // groupsRecyclerView are absent, the second check breaks first and the message names appBar.
    missingId: {
      id = R.id.addGroupFab;
      FloatingActionButton addGroupFab = ViewBindings.findChildViewById(rootView, id);
      if (addGroupFab == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken directly from the root with a cast, so it needs no check and leaves id unchanged. A
      // later failure therefore still reports the right view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.groupsEmptyStateContainer;
      ConstraintLayout groupsEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.groupsEmptyStateHeading;
      TextView groupsEmptyStateHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyStateHeading == null) {
        break missingId;
      }

      id = R.id.groupsEmptyStateImageView;
      ImageView groupsEmptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyStateImageView == null) {
        break missingId;
      }

      id = R.id.groupsEmptyStateSubheading;
      TextView groupsEmptyStateSubheading = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyStateSubheading == null) {
        break missingId;
      }

      id = R.id.groupsRecyclerView;
      RecyclerView groupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupsToolbar;
      BriralinToolbar groupsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupsToolbar == null) {
        break missingId;
      }

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarWhenShownWithinFeed;
      Toolbar toolbarWhenShownWithinFeed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhenShownWithinFeed == null) {
        break missingId;
      }

      // The root is cast once more here, so rootView and container end up as one object in the
      // binding.
      return new FragmentSmallGroupsHomeBinding((ConstraintLayout) rootView, addGroupFab, appBar,
          container, groupsEmptyStateContainer, groupsEmptyStateHeading, groupsEmptyStateImageView,
          groupsEmptyStateSubheading, groupsRecyclerView, groupsToolbar, internetConnectionRibbon,
          loadingIndicator, toolbarWhenShownWithinFeed);
    }
    // Converts the failing id to its full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
