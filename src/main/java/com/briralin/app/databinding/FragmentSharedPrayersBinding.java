/*
 * Holds typed references for the fragment_shared_prayers layout: an empty-state group with an
 * image and text, a loader view, a RecyclerView and a pull-to-refresh container, all under a
 * ConstraintLayout root. Construction goes through inflate, which always hands off to bind. bind
 * checks each child in the order the fields are declared, and either returns a fully populated
 * instance or throws before any object is made. Callers can therefore treat every field as
 * non-null for the life of the binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentSharedPrayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group helper from ConstraintLayout: visibility set on it is applied to every view it
   * references.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIV;

  @NonNull
  public final TextView emptyStateTV;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final RecyclerView prayersRV;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  private FragmentSharedPrayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateIV,
      @NonNull TextView emptyStateTV, @NonNull LottieLoaderView loadingIndicator,
      @NonNull RecyclerView prayersRV, @NonNull SSPullToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIV = emptyStateIV;
    this.emptyStateTV = emptyStateTV;
    this.loadingIndicator = loadingIndicator;
    this.prayersRV = prayersRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attachment, so layout params from the root's XML are not
   * resolved.
   */
  @NonNull
  public static FragmentSharedPrayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedPrayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated layout's root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_shared_prayers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedPrayersBinding bind(@NonNull View rootView) {
    // Lookups are ordered, so when several children are absent only the first one is reported, for
    // example emptyStateGroup before emptyStateIV.
    int id;
    missingId: {
      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateIV;
      ImageView emptyStateIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIV == null) {
        break missingId;
      }

      id = R.id.emptyStateTV;
      TextView emptyStateTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTV == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.prayersRV;
      RecyclerView prayersRV = ViewBindings.findChildViewById(rootView, id);
      if (prayersRV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentSharedPrayersBinding((ConstraintLayout) rootView, emptyStateGroup,
          emptyStateIV, emptyStateTV, loadingIndicator, prayersRV, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
