/*
 * Holds references to two image views, a plain view and a guideline in a layout whose root is a
 * ConstraintLayout. The inflate overloads build the tree detached, attach it to a parent only when
 * told to, and pass the root to bind. bind looks the four children up by ID in a fixed order and
 * throws naming the first missing one, otherwise it builds the binding.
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

public final class ViewTutorialPassageReadingShareBinding implements ViewBinding {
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

  private ViewTutorialPassageReadingShareBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewTutorialPassageReadingShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPassageReadingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only gives layout params; addView below attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_passage_reading_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialPassageReadingShareBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // The search stops at the first miss: if arrowIv and dummyView are both absent, id holds
    // arrowIv's ID at the break and only arrowIv is named.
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
      // Requested as a plain View, so any view type with this ID passes.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Assigning to Guideline means a view of another type under this ID throws
      // ClassCastException rather than reaching the null check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is reached only once all four children are
      // found.
      return new ViewTutorialPassageReadingShareBinding((ConstraintLayout) rootView, arrowIv,
          circleIv, dummyView, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
