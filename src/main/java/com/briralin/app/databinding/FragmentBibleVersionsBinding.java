/*
 * Binds the versions-list layout to its app bar, RecyclerView and toolbar. inflate builds the tree
 * from R.layout.fragment_bible_versions and hands the root to bind. bind looks the three views up
 * in order and throws on the first missing one, so a returned binding always holds all three.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBibleVersionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bibleRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBibleVersionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView bibleRecyclerView,
      @NonNull Toolbar toolbar) {
    // The constructor is private, so bind is the only way to create a binding and its null checks
    // cannot be skipped.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bibleRecyclerView = bibleRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout params; attaching is done by
    // addView when asked.
    View root = inflater.inflate(R.layout.fragment_bible_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleVersionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if appBar and bibleRecyclerView are found but toolbar is not, id is left at
    // R.id.toolbar and the exception names it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bibleRecyclerView;
      RecyclerView bibleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bibleRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentBibleVersionsBinding((CoordinatorLayout) rootView, appBar,
          bibleRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
