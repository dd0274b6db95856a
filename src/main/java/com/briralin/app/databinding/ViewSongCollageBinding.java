/*
 * Binds a song collage of four ShapeableImageView images and an inner ConstraintLayout, with the
 * layout inflated straight into a caller's parent so that parent becomes the root. Unlike the row
 * bindings, the root is kept as a plain View and never cast, and constraintLayout is one of the
 * views looked up under it. bind checks the five ids in name order and throws with the resource
 * name of the first one missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewSongCollageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView fourthImageIv;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ShapeableImageView thirdImageIv;

  private ViewSongCollageBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView firstImage,
      @NonNull ShapeableImageView fourthImageIv, @NonNull ShapeableImageView secondImage,
      @NonNull ShapeableImageView thirdImageIv) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstImage = firstImage;
    this.fourthImageIv = fourthImageIv;
    this.secondImage = secondImage;
    this.thirdImageIv = thirdImageIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSongCollageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is stopped here before the
    // inflater would attach to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form adds the layout's contents to parent itself, so the children are then
    // looked up under parent.
    inflater.inflate(R.layout.view_song_collage, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSongCollageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Order is by id name, not by the number in the name: fourthImageIv is checked before
      // secondImage and thirdImageIv.
      id = R.id.firstImage;
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.fourthImageIv;
      ShapeableImageView fourthImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageIv == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImageIv;
      ShapeableImageView thirdImageIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageIv == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any view type that holds these five children is
      // accepted.
      return new ViewSongCollageBinding(rootView, constraintLayout, firstImage, fourthImageIv,
          secondImage, thirdImageIv);
    }
    // For example, if firstImage is found but fourthImageIv is not, the break leaves id at
    // R.id.fourthImageIv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
