/*
 * Holds the three ImageViews of the item_image_from_library layout, the image plus a selected
 * indicator and overlay, under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind finds image, imageSelectedIndicator and imageSelectedOverlay in that order and throws
 * NullPointerException naming the first one missing. Instances are only made by bind, so every
 * field is non-null.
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

public final class ItemImageFromLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSelectedIndicator;

  @NonNull
  public final ImageView imageSelectedOverlay;

  private ItemImageFromLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageSelectedIndicator, @NonNull ImageView imageSelectedOverlay) {
    this.rootView = rootView;
    this.image = image;
    this.imageSelectedIndicator = imageSelectedIndicator;
    this.imageSelectedOverlay = imageSelectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFromLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the item is returned on its own, and its root layout_ attributes
    // are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFromLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the root its LayoutParams; false defers attaching to the addView
    // call guarded by attachToParent.
    View root = inflater.inflate(R.layout.item_image_from_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFromLibraryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // All three children are ImageViews, so the type check cannot catch IDs placed on the wrong
      // view; only a missing ID is detected.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSelectedIndicator;
      ImageView imageSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.imageSelectedOverlay;
      ImageView imageSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedOverlay == null) {
        break missingId;
      }

      return new ItemImageFromLibraryBinding((ConstraintLayout) rootView, image,
          imageSelectedIndicator, imageSelectedOverlay);
    }
    // id is the last one assigned before the break; for example, if only the overlay is missing,
    // the message carries imageSelectedOverlay's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
