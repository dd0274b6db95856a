/*
 * Binds the today-profile tutorial layout, two images under a ConstraintLayout root. Each inflate
 * overload creates the root and calls bind. bind looks up arrowIv, then circleIv, and either wraps
 * them or throws an exception naming the first id it could not find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewTutorialTodayProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public static ViewTutorialTodayProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialTodayProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the root is attached
    // only through the addView below.
    View root = inflater.inflate(R.layout.view_tutorial_today_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTutorialTodayProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView circleIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.circleIv = circleIv;
  }

  @NonNull
  public static ViewTutorialTodayProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      // Reached only when arrowIv exists; if arrowIv was missing, id still holds R.id.arrowIv and
      // the exception names it.
      id = R.id.circleIv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root type throws a ClassCastException
      // at this cast.
      return new ViewTutorialTodayProfileBinding((ConstraintLayout) rootView, arrowIv, circleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
