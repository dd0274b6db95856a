/*
 * Binds the item_shared_prayer_response layout to typed final fields. Its ConstraintLayout root
 * holds a notification ImageView, a PrayerPlayerView, a ProfilePictureWithPlaceholderView and a
 * response title TextView. Either inflate overload funnels into bind, which resolves the four
 * children by ID in a fixed order. The first null result stops the search and becomes a
 * NullPointerException naming that ID; full success constructs the binding through the private
 * constructor.
 */
package com.briralin.app.databinding;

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

import com.briralin.app.R;
import com.briralin.app.views.PrayerPlayerView;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemSharedPrayerResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final PrayerPlayerView prayerPlayerView;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  @NonNull
  public final TextView responseTitleTv;

  private ItemSharedPrayerResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationIv, @NonNull PrayerPlayerView prayerPlayerView,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView,
      @NonNull TextView responseTitleTv) {
    this.rootView = rootView;
    this.notificationIv = notificationIv;
    this.prayerPlayerView = prayerPlayerView;
    this.profilePictureView = profilePictureView;
    this.responseTitleTv = responseTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedPrayerResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container; the
    // three-argument form with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedPrayerResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_shared_prayer_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedPrayerResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups go notificationIv, prayerPlayerView, profilePictureView, responseTitleTv. A missing
    // profilePictureView leaves id on R.id.profilePictureView, and responseTitleTv is never
    // searched.
    missingId: {
      id = R.id.notificationIv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.prayerPlayerView;
      PrayerPlayerView prayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerPlayerView == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureWithPlaceholderView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.responseTitleTv;
      TextView responseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (responseTitleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new ItemSharedPrayerResponseBinding((ConstraintLayout) rootView, notificationIv,
          prayerPlayerView, profilePictureView, responseTitleTv);
    }
    // getResourceName resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
