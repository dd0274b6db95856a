/*
 * Wraps the inflated chat-input image layout, a ConstraintLayout holding two ImageViews, so
 * callers reach the image and its close button as typed fields instead of repeated id lookups.
 * Both inflate overloads lead into bind, which resolves the children once and then either returns
 * a fully populated instance or throws, so no instance holds a null view.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryChatInputImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCloseButton;

  private ViewStoryChatInputImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageCloseButton) {
    this.rootView = rootView;
    this.image = image;
    this.imageCloseButton = imageCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryChatInputImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryChatInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while attaching is left to the optional addView below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_story_chat_input_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryChatInputImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCloseButton;
      ImageView imageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseButton == null) {
        break missingId;
      }

      return new ViewStoryChatInputImageBinding((ConstraintLayout) rootView, image,
          imageCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
