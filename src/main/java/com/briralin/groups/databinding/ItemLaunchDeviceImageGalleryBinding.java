/*
 * Wraps the item_launch_device_image_gallery layout: a ConstraintLayout root with an action
 * ImageView and a background typed only as View. inflate creates the tree and calls bind, which
 * requires both children, checks the action first and throws NullPointerException naming the first
 * missing ID. The stored references are final, so a binding keeps pointing at the same views for
 * as long as it lives.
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

public final class ItemLaunchDeviceImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupAvatarLibraryLaunchDeviceGalleryAction;

  @NonNull
  public final View groupAvatarLibraryLaunchDeviceGalleryBackground;

  private ItemLaunchDeviceImageGalleryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLaunchDeviceImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back detached, with its layout_ attributes unused until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchDeviceImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the parent's LayoutParams while leaving the attach
    // decision to the addView below.
    View root = inflater.inflate(R.layout.item_launch_device_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchDeviceImageGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.groupAvatarLibraryLaunchDeviceGalleryAction;
      ImageView groupAvatarLibraryLaunchDeviceGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarLibraryLaunchDeviceGalleryAction == null) {
        break missingId;
      }

      id = R.id.groupAvatarLibraryLaunchDeviceGalleryBackground;
      // Typed as plain View, so a view of any class with this ID satisfies the lookup; only its
      // absence triggers the error.
      View groupAvatarLibraryLaunchDeviceGalleryBackground = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarLibraryLaunchDeviceGalleryBackground == null) {
        break missingId;
      }

      // Both children were found; the cast still needs the root itself to be a ConstraintLayout.
      return new ItemLaunchDeviceImageGalleryBinding((ConstraintLayout) rootView,
          groupAvatarLibraryLaunchDeviceGalleryAction,
          groupAvatarLibraryLaunchDeviceGalleryBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
