/*
 * Binds the Joybox item that launches the device image gallery, made of an action image and a
 * background view. inflate creates the layout and passes its root to bind, which must find both
 * views before the holder is built. The background is looked up and stored as a plain View, so
 * only View methods are available on it without a cast.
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

public final class ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupAvatarLibraryLaunchDeviceGalleryAction;

  @NonNull
  public final View groupAvatarLibraryLaunchDeviceGalleryBackground;

  private ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupAvatarLibraryLaunchDeviceGalleryAction,
      @NonNull View groupAvatarLibraryLaunchDeviceGalleryBackground) {
    this.rootView = rootView;
    this.groupAvatarLibraryLaunchDeviceGalleryAction = groupAvatarLibraryLaunchDeviceGalleryAction;
    this.groupAvatarLibraryLaunchDeviceGalleryBackground = groupAvatarLibraryLaunchDeviceGalleryBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching. Attaching happens
    // only through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_story_input_joybox_launch_device_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The action view is checked first, so if both are missing the message names the action's ID,
    // not the background's.
    missingId: {
      id = R.id.groupAvatarLibraryLaunchDeviceGalleryAction;
      ImageView groupAvatarLibraryLaunchDeviceGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarLibraryLaunchDeviceGalleryAction == null) {
        break missingId;
      }

      id = R.id.groupAvatarLibraryLaunchDeviceGalleryBackground;
      View groupAvatarLibraryLaunchDeviceGalleryBackground = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarLibraryLaunchDeviceGalleryBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind gets a root of another
      // type.
      return new ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding((ConstraintLayout) rootView,
          groupAvatarLibraryLaunchDeviceGalleryAction,
          groupAvatarLibraryLaunchDeviceGalleryBackground);
    }
    // getResourceName turns the integer id left by the failed step into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
