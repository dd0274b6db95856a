/*
 * Binds the info card layout's arrow image, description text, user placement view and you label
 * into typed fields. inflate adds the layout's views to the given parent and binds from that
 * parent, while bind alone works on any view whose children carry the four IDs. The lookups run in
 * a fixed order, and the first missing one aborts with a NullPointerException naming that ID, so a
 * returned binding has all four views.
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
import com.briralin.core_ui.common_ui.gamification.userplacement.UserPlacementView;

public final class ViewUserPlacementInfoCardBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which for inflate is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final UserPlacementView userPlacementView;

  @NonNull
  public final TextView youTv;

  private ViewUserPlacementInfoCardBinding(@NonNull View rootView, @NonNull ImageView arrowIv,
      @NonNull TextView descriptionTv, @NonNull UserPlacementView userPlacementView,
      @NonNull TextView youTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.descriptionTv = descriptionTv;
    this.userPlacementView = userPlacementView;
    this.youTv = youTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPlacementInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since the views must be attached to a real parent for bind to
    // find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_placement_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserPlacementInfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.userPlacementView;
      // The custom UserPlacementView is found the same way as the platform views. If the element
      // with this ID is of another class, the assignment throws ClassCastException.
      UserPlacementView userPlacementView = ViewBindings.findChildViewById(rootView, id);
      if (userPlacementView == null) {
        break missingId;
      }

      id = R.id.youTv;
      TextView youTv = ViewBindings.findChildViewById(rootView, id);
      if (youTv == null) {
        break missingId;
      }

      return new ViewUserPlacementInfoCardBinding(rootView, arrowIv, descriptionTv,
          userPlacementView, youTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
