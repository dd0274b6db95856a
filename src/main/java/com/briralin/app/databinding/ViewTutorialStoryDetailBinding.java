/*
 * Binds the story detail tutorial layout: a ConstraintLayout root with an arrow image and three
 * circle images for download, favorite and share. inflate creates the tree, optionally adds it to
 * a parent, and passes the root to bind. bind checks the four images in a fixed order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent one.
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

public final class ViewTutorialStoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView downloadCircle;

  @NonNull
  public final ImageView favoriteCircle;

  @NonNull
  public final ImageView shareCircle;

  /**
   * Private, so bind is the only path in and none of the four image fields is ever null.
   */
  private ViewTutorialStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView downloadCircle,
      @NonNull ImageView favoriteCircle, @NonNull ImageView shareCircle) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.downloadCircle = downloadCircle;
    this.favoriteCircle = favoriteCircle;
    this.shareCircle = shareCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent is used only for layout params.
    // The separate addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialStoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run arrowIv, downloadCircle, favoriteCircle, shareCircle, each setting id first. For
    // example, if favoriteCircle is absent, id stays R.id.favoriteCircle, shareCircle is never
    // searched, and the exception names favoriteCircle.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.downloadCircle;
      ImageView downloadCircle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCircle == null) {
        break missingId;
      }

      id = R.id.favoriteCircle;
      ImageView favoriteCircle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCircle == null) {
        break missingId;
      }

      id = R.id.shareCircle;
      ImageView shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewTutorialStoryDetailBinding((ConstraintLayout) rootView, arrowIv, downloadCircle,
          favoriteCircle, shareCircle);
    }
    // Reached only after a break. The stored id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
