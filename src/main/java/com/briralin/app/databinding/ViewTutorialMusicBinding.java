/*
 * Holds references to two image views in a layout rooted at a ConstraintLayout. Each inflate
 * overload builds the tree detached, adds it to a parent only on request and passes the root to
 * bind. bind looks up the arrow and underline images by ID and throws naming whichever is missing
 * first.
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

public final class ViewTutorialMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView underlineIv;

  private ViewTutorialMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView underlineIv) {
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
  public static ViewTutorialMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialMusicBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // Each id assignment precedes its lookup so that after a break id names exactly the child that
    // was not found.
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

      // The root must be a ConstraintLayout for this cast; it runs only after both images are
      // found.
      return new ViewTutorialMusicBinding((ConstraintLayout) rootView, arrowIv, underlineIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
