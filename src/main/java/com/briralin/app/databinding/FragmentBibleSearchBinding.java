/*
 * Binds the search layout, rooted at a CoordinatorLayout, to eight typed view fields. inflate
 * creates the tree from R.layout.fragment_bible_search and passes its root to bind. bind finds
 * each view by id in a set order and builds the binding only when all eight are present. Otherwise
 * it throws, naming the first missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.tags.TagsRecyclerView;

public final class FragmentBibleSearchBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it; callers reach it through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A constraint Group refers to other views by id rather than holding them as children, yet bind
   * still requires it to be present like any other view.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final RecyclerView searchResultsContainerRv;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TagsRecyclerView tagsContainerRv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBibleSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull Group emptyView,
      @NonNull LottieLoaderView loadingIndicator,
      @NonNull RecyclerView searchResultsContainerRv, @NonNull EditText searchView,
      @NonNull TagsRecyclerView tagsContainerRv, @NonNull Toolbar toolbar) {
    // Reached only from bind, after every lookup has returned a non-null view.
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.searchResultsContainerRv = searchResultsContainerRv;
    this.searchView = searchView;
    this.tagsContainerRv = tagsContainerRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so parent only supplies layout
    // params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // so only the first gap in the order below is reported.
    missingId: {
      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      Group emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.searchResultsContainerRv;
      RecyclerView searchResultsContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainerRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tagsContainerRv;
      // The generic result of findChildViewById is cast to TagsRecyclerView at this assignment, so
      // a view of another class under this id fails with ClassCastException rather than reaching
      // the null check.
      TagsRecyclerView tagsContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainerRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CoordinatorLayout.
      return new FragmentBibleSearchBinding((CoordinatorLayout) rootView, emptyIv, emptyTv,
          emptyView, loadingIndicator, searchResultsContainerRv, searchView, tagsContainerRv,
          toolbar);
    }
    // Builds the message from the resource name of the failing id; when the EditText is missing,
    // for example, the name ends in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
