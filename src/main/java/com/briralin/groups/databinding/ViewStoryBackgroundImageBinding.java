/*
 * Wraps the view_story_background_image layout, a FrameLayout root that holds a background image
 * and an overlay view. inflate creates the layout detached, optionally adds it to the parent, and
 * then calls bind. bind checks for the image and then the overlay before it builds the holder.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryBackgroundImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View backgroundImageOverlay;

  private ViewStoryBackgroundImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull View backgroundImageOverlay) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageOverlay = backgroundImageOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_story_background_image, parent, false);
    if (attachToParent) {
      // The view is attached only after the detached inflate, so the returned root is the layout's
      // own view; when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryBackgroundImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    // A missing backgroundImage breaks out before the overlay is searched, so the message names
    // the image first.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageOverlay;
      View backgroundImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageOverlay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ViewStoryBackgroundImageBinding((FrameLayout) rootView, backgroundImage,
          backgroundImageOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
