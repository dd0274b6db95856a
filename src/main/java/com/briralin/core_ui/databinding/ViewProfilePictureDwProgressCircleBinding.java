/*
 * Binds a layout holding a single ProfileCardView, exposing it as a typed, non-null field. inflate
 * attaches the layout's views to a caller-given parent and binds that parent, so the parent
 * becomes the root. bind throws with the missing view's resource name instead of returning a
 * partial binding.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfileCardView;

public final class ViewProfilePictureDwProgressCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfileCardView profilePictureCardView;

  private ViewProfilePictureDwProgressCircleBinding(@NonNull View rootView,
      @NonNull ProfileCardView profilePictureCardView) {
    this.rootView = rootView;
    this.profilePictureCardView = profilePictureCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePictureDwProgressCircleBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so the error below can name it after a break.
    missingId: {
      id = R.id.profilePictureCardView;
      // Cast on assignment: a view with this id that is not a ProfileCardView throws a
      // ClassCastException instead of breaking out.
      ProfileCardView profilePictureCardView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureCardView == null) {
        break missingId;
      }

      return new ViewProfilePictureDwProgressCircleBinding((View) rootView, profilePictureCardView);
    }
    // Only reached when the card view is absent; the numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProfilePictureDwProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not checked at run time, so this guard stops a null parent before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the views to parent, which is then passed to bind as the root.
    inflater.inflate(R.layout.view_profile_picture_dw_progress_circle, parent);
    return bind(parent);
  }
}
