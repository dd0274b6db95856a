/*
 * Holds typed references to the children of the text-size tutorial layout, whose root must be a
 * ConstraintLayout. Both inflate overloads finish by calling bind. bind looks up each required
 * child by id, then either builds the holder through the private constructor or throws an
 * exception naming the first child it could not find. getRoot returns the root that was inflated
 * or passed to bind.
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

public final class ViewTutorialPassageReadingTextSizeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewTutorialPassageReadingTextSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPassageReadingTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root gets layout params matching it.
    // Attaching is done by the next step, and a true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.view_tutorial_passage_reading_text_size, parent, false);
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

  private ViewTutorialPassageReadingTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView circleIv, @NonNull View dummyView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.circleIv = circleIv;
    this.dummyView = dummyView;
    this.guideline = guideline;
  }

  @NonNull
  public static ViewTutorialPassageReadingTextSizeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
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
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new ViewTutorialPassageReadingTextSizeBinding((ConstraintLayout) rootView, arrowIv,
          circleIv, dummyView, guideline);
    }
    // Turns the saved id into its full resource name for the message. For example, if circleIv and
    // guideline are both absent, the search stops at circleIv, guideline is never looked up, and
    // only circleIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
