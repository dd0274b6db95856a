/*
 * Binds the Bible tutorial layout to typed fields: a ConstraintLayout root holding arrowIv and
 * underlineIv. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the two images and throws if either is absent, so every instance has all three fields non-null.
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

public final class ViewTutorialBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView underlineIv;

  private ViewTutorialBibleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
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
  public static ViewTutorialBibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent, and nothing is added anywhere, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params.
    // The addView below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialBibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // arrowIv is checked before underlineIv, so when both are absent the exception names arrowIv.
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type raises
      // ClassCastException here.
      return new ViewTutorialBibleBinding((ConstraintLayout) rootView, arrowIv, underlineIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
