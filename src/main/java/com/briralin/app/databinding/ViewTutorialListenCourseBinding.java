/*
 * Gives typed access to the arrow and underline images of the listen course tutorial layout, whose
 * root must be a ConstraintLayout. inflate builds the tree from
 * R.layout.view_tutorial_listen_course and hands the root to bind. bind finds arrowIv first, then
 * underlineIv, and stops at the first one absent, throwing an exception that names it.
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

public final class ViewTutorialListenCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView underlineIv;

  private ViewTutorialListenCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView underlineIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.underlineIv = underlineIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialListenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialListenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root passed to bind is always the inflated view,
    // never the parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_tutorial_listen_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialListenCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.underlineIv;
      ImageView underlineIv = ViewBindings.findChildViewById(rootView, id);
      if (underlineIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the field type. A layout with a different
      // root type fails here with ClassCastException.
      return new ViewTutorialListenCourseBinding((ConstraintLayout) rootView, arrowIv, underlineIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
