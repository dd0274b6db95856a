/*
 * Binds the notification_custom_layout layout, a CardView root holding an arrow ImageView, title
 * and message TextViews and a ProfilePictureWithPlaceholderView. inflate builds the tree and
 * passes its root to bind, which finds the four children by id in field order and reports the
 * first one absent by its resource name. Callers then set each part of the card through the public
 * final fields.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class NotificationCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView messageTv;

  /**
   * A custom view class; the view with this id must be of that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  @NonNull
  public final TextView titleTv;

  private NotificationCustomLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowIv,
      @NonNull TextView messageTv, @NonNull ProfilePictureWithPlaceholderView profilePictureView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.messageTv = messageTv;
    this.profilePictureView = profilePictureView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_custom_layout, parent, false);
    // With attachToParent true, parent must be non-null, since the root is added to it here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Order is arrowIv, messageTv, profilePictureView, titleTv; a missing profilePictureView
    // leaves id at R.id.profilePictureView and skips the titleTv lookup.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureWithPlaceholderView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws even though all four children were
      // found.
      return new NotificationCustomLayoutBinding((CardView) rootView, arrowIv, messageTv,
          profilePictureView, titleTv);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
