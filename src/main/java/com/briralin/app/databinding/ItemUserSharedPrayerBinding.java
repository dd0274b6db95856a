/*
 * Gives typed access to the views of the item_user_shared_prayer layout: thirteen child views,
 * among them PrayerPlayerView, PrayerUsersView, SwipeRevealLayout and
 * ProfilePictureWithPlaceholderView instances. Both inflate overloads build the tree from the
 * layout and end in bind, which is also the entry point for a root inflated elsewhere. bind
 * searches the root for each of the thirteen IDs in turn and constructs the holder only once all
 * are found. Otherwise it throws a NullPointerException naming the first absent ID. The root must
 * be a ConstraintLayout, because bind and getRoot treat it as one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.util.view.SwipeRevealLayout;
import com.briralin.app.views.PrayerPlayerView;
import com.briralin.app.views.PrayerUsersView;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemUserSharedPrayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteFL;

  @NonNull
  public final ConstraintLayout mainContainerCL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final PrayerPlayerView prayerPlayerView;

  @NonNull
  public final PrayerUsersView prayerUsersView;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  @NonNull
  public final ImageView respondersIV;

  @NonNull
  public final TextView respondersTV;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView sharedWithTV;

  @NonNull
  public final SwipeRevealLayout swipeToRevealL;

  @NonNull
  public final TextView titleTV;

  private ItemUserSharedPrayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteFL, @NonNull ConstraintLayout mainContainerCL,
      @NonNull TextView nameTV, @NonNull TextView notificationTv,
      @NonNull PrayerPlayerView prayerPlayerView, @NonNull PrayerUsersView prayerUsersView,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView,
      @NonNull ImageView respondersIV, @NonNull TextView respondersTV, @NonNull Button shareBtn,
      @NonNull TextView sharedWithTV, @NonNull SwipeRevealLayout swipeToRevealL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.deleteFL = deleteFL;
    this.mainContainerCL = mainContainerCL;
    this.nameTV = nameTV;
    this.notificationTv = notificationTv;
    this.prayerPlayerView = prayerPlayerView;
    this.prayerUsersView = prayerUsersView;
    this.profilePictureView = profilePictureView;
    this.respondersIV = respondersIV;
    this.respondersTV = respondersTV;
    this.shareBtn = shareBtn;
    this.sharedWithTV = sharedWithTV;
    this.swipeToRevealL = swipeToRevealL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSharedPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned binding's root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSharedPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // that parent while still returning the root itself. Attaching happens through addView below,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_user_shared_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSharedPrayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The thirteen lookups run in the same order as the fields. Each assigns id before searching,
    // so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.deleteFL;
      FrameLayout deleteFL = ViewBindings.findChildViewById(rootView, id);
      if (deleteFL == null) {
        break missingId;
      }

      id = R.id.mainContainerCL;
      ConstraintLayout mainContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerCL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.notificationTv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.prayerPlayerView;
      // Custom view classes are matched by ID only. The result of findChildViewById is cast to the
      // declared type on assignment, so a view of another class under this ID would throw
      // ClassCastException.
      PrayerPlayerView prayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerPlayerView == null) {
        break missingId;
      }

      id = R.id.prayerUsersView;
      PrayerUsersView prayerUsersView = ViewBindings.findChildViewById(rootView, id);
      if (prayerUsersView == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureWithPlaceholderView profilePictureView =
          ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.respondersIV;
      ImageView respondersIV = ViewBindings.findChildViewById(rootView, id);
      if (respondersIV == null) {
        break missingId;
      }

      id = R.id.respondersTV;
      TextView respondersTV = ViewBindings.findChildViewById(rootView, id);
      if (respondersTV == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sharedWithTV;
      TextView sharedWithTV = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithTV == null) {
        break missingId;
      }

      // swipeToRevealL is found under the root like the others and is not itself the root, which
      // is a separate ConstraintLayout.
      id = R.id.swipeToRevealL;
      SwipeRevealLayout swipeToRevealL = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRevealL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen views are found, so a missing
      // child is reported before a wrong root type would be.
      return new ItemUserSharedPrayerBinding((ConstraintLayout) rootView, deleteFL,
          mainContainerCL, nameTV, notificationTv, prayerPlayerView, prayerUsersView,
          profilePictureView, respondersIV, respondersTV, shareBtn, sharedWithTV, swipeToRevealL,
          titleTV);
    }
    // The name comes from the view's Resources, e.g. "com.briralin.app:id/shareBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
