/*
 * Binds the story input option panel, a ConstraintLayout with three icon and label pairs for a
 * Bible verse, the camera and the photo gallery. The inflate overloads either leave the panel
 * detached or add it to a given parent, and both hand the root to bind. bind resolves the six
 * children strictly in the order verse, camera, gallery, icon before label, so a layout missing
 * several of them reports only the earliest. Callers get all six views non-null or an exception,
 * never a partly bound instance.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryInputJoyboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storyInputJoyboxBibleVerseIcon;

  @NonNull
  public final TextView storyInputJoyboxBibleVerseLabel;

  @NonNull
  public final ImageView storyInputJoyboxCameraIcon;

  @NonNull
  public final TextView storyInputJoyboxCameraLabel;

  @NonNull
  public final ImageView storyInputJoyboxPhotoGalleryIcon;

  @NonNull
  public final TextView storyInputJoyboxPhotoGalleryLabel;

  private ViewStoryInputJoyboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storyInputJoyboxBibleVerseIcon,
      @NonNull TextView storyInputJoyboxBibleVerseLabel,
      @NonNull ImageView storyInputJoyboxCameraIcon, @NonNull TextView storyInputJoyboxCameraLabel,
      @NonNull ImageView storyInputJoyboxPhotoGalleryIcon,
      @NonNull TextView storyInputJoyboxPhotoGalleryLabel) {
    this.rootView = rootView;
    this.storyInputJoyboxBibleVerseIcon = storyInputJoyboxBibleVerseIcon;
    this.storyInputJoyboxBibleVerseLabel = storyInputJoyboxBibleVerseLabel;
    this.storyInputJoyboxCameraIcon = storyInputJoyboxCameraIcon;
    this.storyInputJoyboxCameraLabel = storyInputJoyboxCameraLabel;
    this.storyInputJoyboxPhotoGalleryIcon = storyInputJoyboxPhotoGalleryIcon;
    this.storyInputJoyboxPhotoGalleryLabel = storyInputJoyboxPhotoGalleryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryInputJoyboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryInputJoyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the panel root itself rather than
    // the parent; attaching, when asked, is done by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.view_story_input_joybox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryInputJoyboxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each step overwrites id before its lookup, so at the break id holds exactly the resource
    // that was missing; for example, if the camera label and the gallery icon are both absent, the
    // block stops at storyInputJoyboxCameraLabel and that name is reported.
    missingId: {
      id = R.id.storyInputJoyboxBibleVerseIcon;
      ImageView storyInputJoyboxBibleVerseIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyInputJoyboxBibleVerseIcon == null) {
        break missingId;
      }

      id = R.id.storyInputJoyboxBibleVerseLabel;
      TextView storyInputJoyboxBibleVerseLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyInputJoyboxBibleVerseLabel == null) {
        break missingId;
      }

      id = R.id.storyInputJoyboxCameraIcon;
      ImageView storyInputJoyboxCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyInputJoyboxCameraIcon == null) {
        break missingId;
      }

      id = R.id.storyInputJoyboxCameraLabel;
      TextView storyInputJoyboxCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyInputJoyboxCameraLabel == null) {
        break missingId;
      }

      id = R.id.storyInputJoyboxPhotoGalleryIcon;
      ImageView storyInputJoyboxPhotoGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyInputJoyboxPhotoGalleryIcon == null) {
        break missingId;
      }

      id = R.id.storyInputJoyboxPhotoGalleryLabel;
      TextView storyInputJoyboxPhotoGalleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyInputJoyboxPhotoGalleryLabel == null) {
        break missingId;
      }

      return new ViewStoryInputJoyboxBinding((ConstraintLayout) rootView,
          storyInputJoyboxBibleVerseIcon, storyInputJoyboxBibleVerseLabel,
          storyInputJoyboxCameraIcon, storyInputJoyboxCameraLabel, storyInputJoyboxPhotoGalleryIcon,
          storyInputJoyboxPhotoGalleryLabel);
    }
    // getResourceName turns the int id into its full package:type/name form, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
