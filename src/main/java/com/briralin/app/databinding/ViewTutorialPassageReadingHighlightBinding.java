/*
 * Holds references to two image views, a plain view and a guideline in a layout rooted at a
 * ConstraintLayout. The inflate overloads inflate the tree detached, add it to a parent only when
 * asked, and pass the root to bind. bind finds the four children by ID in a fixed order, stops at
 * the first one missing and throws with that child's resource name.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewTutorialPassageReadingHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final View dummyView;

  @NonNull
  public final Guideline guideline;

  private ViewTutorialPassageReadingHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView circleIv, @NonNull View dummyView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.circleIv = circleIv;
    this.dummyView = dummyView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialPassageReadingHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPassageReadingHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_passage_reading_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPassageReadingHighlightBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // Lookup order is arrowIv, circleIv, dummyView, guideline; if circleIv and guideline are both
    // missing, the break at circleIv leaves its ID in id, so only circleIv is reported.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.circleIv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.dummyView;
      // dummyView is requested as a plain View, so any view carrying this ID satisfies the lookup.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Assigning to Guideline means a view with this ID of another type fails with a
      // ClassCastException instead of reaching the null check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and runs only after all four children are
      // found.
      return new ViewTutorialPassageReadingHighlightBinding((ConstraintLayout) rootView, arrowIv,
          circleIv, dummyView, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
