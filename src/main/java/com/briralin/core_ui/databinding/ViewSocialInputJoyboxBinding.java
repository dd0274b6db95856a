/*
 * Gives callers typed handles to a joybox input panel's two icon-and-label pairs, one under camera
 * ids and one under photo-gallery ids. inflate adds the layout's children to a required parent and
 * binds that parent, making it the root. bind resolves the four ids in order and returns the
 * holder only when every one is present, otherwise throwing a NullPointerException that names the
 * first id not found.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewSocialInputJoyboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView socialInputJoyboxCameraIcon;

  @NonNull
  public final TextView socialInputJoyboxCameraLabel;

  @NonNull
  public final ImageView socialInputJoyboxPhotoGalleryIcon;

  @NonNull
  public final TextView socialInputJoyboxPhotoGalleryLabel;

  private ViewSocialInputJoyboxBinding(@NonNull View rootView,
      @NonNull ImageView socialInputJoyboxCameraIcon,
      @NonNull TextView socialInputJoyboxCameraLabel,
      @NonNull ImageView socialInputJoyboxPhotoGalleryIcon,
      @NonNull TextView socialInputJoyboxPhotoGalleryLabel) {
    this.rootView = rootView;
    this.socialInputJoyboxCameraIcon = socialInputJoyboxCameraIcon;
    this.socialInputJoyboxCameraLabel = socialInputJoyboxCameraLabel;
    this.socialInputJoyboxPhotoGalleryIcon = socialInputJoyboxPhotoGalleryIcon;
    this.socialInputJoyboxPhotoGalleryLabel = socialInputJoyboxPhotoGalleryLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialInputJoyboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" because the children need an existing container, and
    // that container is then what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, and the returned view is the parent again, so it is
    // dropped.
    inflater.inflate(R.layout.view_social_input_joybox, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSocialInputJoyboxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The four lookups run in the listed order; if both camera views are absent, only
    // socialInputJoyboxCameraIcon is reported.
    missingId: {
      id = R.id.socialInputJoyboxCameraIcon;
      ImageView socialInputJoyboxCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialInputJoyboxCameraIcon == null) {
        break missingId;
      }

      id = R.id.socialInputJoyboxCameraLabel;
      TextView socialInputJoyboxCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialInputJoyboxCameraLabel == null) {
        break missingId;
      }

      id = R.id.socialInputJoyboxPhotoGalleryIcon;
      ImageView socialInputJoyboxPhotoGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialInputJoyboxPhotoGalleryIcon == null) {
        break missingId;
      }

      id = R.id.socialInputJoyboxPhotoGalleryLabel;
      TextView socialInputJoyboxPhotoGalleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialInputJoyboxPhotoGalleryLabel == null) {
        break missingId;
      }

      return new ViewSocialInputJoyboxBinding(rootView, socialInputJoyboxCameraIcon,
          socialInputJoyboxCameraLabel, socialInputJoyboxPhotoGalleryIcon,
          socialInputJoyboxPhotoGalleryLabel);
    }
    // Converts the id of the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
