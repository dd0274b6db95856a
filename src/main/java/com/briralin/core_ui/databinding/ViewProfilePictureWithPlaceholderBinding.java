/*
 * Binds the profile-picture layout's ShapeableImageView and TextView into one object with typed,
 * non-null fields. inflate attaches the layout's views to a given parent and binds that parent,
 * which becomes the root. bind looks up the image first, then the text, and throws on the first
 * one missing, so a returned binding holds both.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewProfilePictureWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView profilePictureSiv;

  @NonNull
  public final TextView profilePictureTv;

  private ViewProfilePictureWithPlaceholderBinding(@NonNull View rootView,
      @NonNull ShapeableImageView profilePictureSiv, @NonNull TextView profilePictureTv) {
    this.rootView = rootView;
    this.profilePictureSiv = profilePictureSiv;
    this.profilePictureTv = profilePictureTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePictureWithPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up; after a break it names the first missing view, the image
    // view before the text view.
    missingId: {
      id = R.id.profilePictureSiv;
      // Cast on assignment, so a view with this id of another class throws a ClassCastException
      // instead of being treated as missing.
      ShapeableImageView profilePictureSiv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureSiv == null) {
        break missingId;
      }

      id = R.id.profilePictureTv;
      // Reached only once the image view was found; if this lookup fails, id already holds the
      // text view's id for the message.
      TextView profilePictureTv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureTv == null) {
        break missingId;
      }

      return new ViewProfilePictureWithPlaceholderBinding((View) rootView, profilePictureSiv,
          profilePictureTv);
    }
    // Builds the error from the resource name of whichever id failed, rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProfilePictureWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not guard at run time, so a null parent is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, and parent then acts as the root passed to bind.
    inflater.inflate(R.layout.view_profile_picture_with_placeholder, parent);
    return bind(parent);
  }
}
