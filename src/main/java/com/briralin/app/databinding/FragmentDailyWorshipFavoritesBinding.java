/*
 * Gives typed access to the views of the daily worship favorites layout. Either inflate method
 * inflates the layout and hands its root to bind. bind looks up seven required children by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only bind calls the private constructor, so every field of a built instance refers to
 * a view that was actually found.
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

public final class FragmentDailyWorshipFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundV;

  @NonNull
  public final RecyclerView dailyWorshipFavoritesRecyclerView;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final TextView emptyStateTv;

  @NonNull
  public final TextView favoritesTv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  private FragmentDailyWorshipFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundV, @NonNull RecyclerView dailyWorshipFavoritesRecyclerView,
      @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateIv,
      @NonNull TextView emptyStateTv, @NonNull TextView favoritesTv,
      @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.backgroundV = backgroundV;
    this.dailyWorshipFavoritesRecyclerView = dailyWorshipFavoritesRecyclerView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIv = emptyStateIv;
    this.emptyStateTv = emptyStateTv;
    this.favoritesTv = favoritesTv;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Returning ConstraintLayout instead of View lets callers use the root's layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so root attributes
   * that depend on a parent are not applied; the result is returned detached.
   */
  @NonNull
  public static FragmentDailyWorshipFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still lets the parent supply layout
    // parameters during inflation, while attachment stays a separate step; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_worship_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.backgroundV;
      View backgroundV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundV == null) {
        break missingId;
      }

      id = R.id.dailyWorshipFavoritesRecyclerView;
      RecyclerView dailyWorshipFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipFavoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateIv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.emptyStateTv;
      TextView emptyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTv == null) {
        break missingId;
      }

      id = R.id.favoritesTv;
      TextView favoritesTv = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentDailyWorshipFavoritesBinding((ConstraintLayout) rootView, backgroundV,
          dailyWorshipFavoritesRecyclerView, emptyStateGroup, emptyStateIv, emptyStateTv,
          favoritesTv, loadingIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing empty state group leaves id at R.id.emptyStateGroup, and the message ends with the
    // entry name emptyStateGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
