/*
 * Holds references to two image views, a plain view and a guideline inside a layout rooted at a
 * ConstraintLayout. Both inflate overloads inflate the tree unattached, add it to a parent only on
 * request, then hand the root to bind. bind searches for the four children by ID in a fixed order
 * and throws with the resource name of the first one it cannot find.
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

public final class ViewTutorialPassageReadingQuickNoteBinding implements ViewBinding {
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

  private ViewTutorialPassageReadingQuickNoteBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewTutorialPassageReadingQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPassageReadingQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_passage_reading_quick_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPassageReadingQuickNoteBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // id is set before each lookup, so after a break it holds the first missing child's ID; with
    // dummyView and guideline both absent, only dummyView is named.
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
      // Typed as a plain View, so this lookup accepts whatever kind of view has the ID.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The assignment to Guideline makes a differently typed view with this ID throw
      // ClassCastException before the null check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast runs only after all four children are
      // found.
      return new ViewTutorialPassageReadingQuickNoteBinding((ConstraintLayout) rootView, arrowIv,
          circleIv, dummyView, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
