/*
 * Binds the item_other_shared_prayer layout: a swipe-reveal container with a delete frame, a main
 * content container, name, title, notification and responder text, a profile picture, a prayer
 * player, a respond button and two images. bind looks up all twelve views under the root and
 * constructs the binding only if every one is found. Otherwise it throws with the resource name of
 * the first missing one. Callers use getRoot as the item view and read the public fields.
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
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_other_shared_prayer, each looked up once by id.
 */
public final class ItemOtherSharedPrayerBinding implements ViewBinding {
  /**
   * The outer root; mainContainerCL is a separate ConstraintLayout found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteFL;

  @NonNull
  public final ImageView globalPrayerIv;

  /**
   * A nested ConstraintLayout distinct from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout mainContainerCL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final PrayerPlayerView prayerPlayerView;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  @NonNull
  public final Button respondBtn;

  @NonNull
  public final ImageView respondersIV;

  @NonNull
  public final TextView respondersTV;

  /**
   * Declared as SwipeRevealLayout; the layout must use that class under this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwipeRevealLayout swipeToRevealL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private ItemOtherSharedPrayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteFL, @NonNull ImageView globalPrayerIv,
      @NonNull ConstraintLayout mainContainerCL, @NonNull TextView nameTV,
      @NonNull TextView notificationTv, @NonNull PrayerPlayerView prayerPlayerView,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView, @NonNull Button respondBtn,
      @NonNull ImageView respondersIV, @NonNull TextView respondersTV,
      @NonNull SwipeRevealLayout swipeToRevealL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.deleteFL = deleteFL;
    this.globalPrayerIv = globalPrayerIv;
    this.mainContainerCL = mainContainerCL;
    this.nameTV = nameTV;
    this.notificationTv = notificationTv;
    this.prayerPlayerView = prayerPlayerView;
    this.profilePictureView = profilePictureView;
    this.respondBtn = respondBtn;
    this.respondersIV = respondersIV;
    this.respondersTV = respondersTV;
    this.swipeToRevealL = swipeToRevealL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSharedPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSharedPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the item root that bind needs;
    // adding to parent is a separate step.
    View root = inflater.inflate(R.layout.item_other_shared_prayer, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSharedPrayerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out here with id holding the missing view's id; the return inside the
    // block is reached only after all twelve succeed.
    missingId: {
      id = R.id.deleteFL;
      FrameLayout deleteFL = ViewBindings.findChildViewById(rootView, id);
      if (deleteFL == null) {
        break missingId;
      }

      id = R.id.globalPrayerIv;
      ImageView globalPrayerIv = ViewBindings.findChildViewById(rootView, id);
      if (globalPrayerIv == null) {
        break missingId;
      }

      id = R.id.mainContainerCL;
      // Found by id like the leaf views; being a ConstraintLayout does not make it the root.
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
      // PrayerPlayerView and ProfilePictureWithPlaceholderView are project classes; each lookup is
      // cast to its declared type at assignment.
      PrayerPlayerView prayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerPlayerView == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureWithPlaceholderView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.respondBtn;
      Button respondBtn = ViewBindings.findChildViewById(rootView, id);
      if (respondBtn == null) {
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

      // The root cast runs last, so a ConstraintLayout root is only required once every child
      // lookup has succeeded.
      return new ItemOtherSharedPrayerBinding((ConstraintLayout) rootView, deleteFL, globalPrayerIv,
          mainContainerCL, nameTV, notificationTv, prayerPlayerView, profilePictureView, respondBtn,
          respondersIV, respondersTV, swipeToRevealL, titleTV);
    }
    // Example: if swipeToRevealL is missing after the first ten lookups succeed, the message ends
    // in id/swipeToRevealL.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no binding with a null field can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
