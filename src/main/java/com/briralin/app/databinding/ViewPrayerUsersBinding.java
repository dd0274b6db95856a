/*
 * Gives typed access to an add-people icon and five profile picture views held in a
 * ConstraintLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated root to bind, and both routes end in bind. bind looks up the six views
 * in id-name order and stops at the first one missing, throwing with that id's resource name. Only
 * once all six are found is the root cast to ConstraintLayout and the binding built, so a root of
 * another type fails at that cast.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ViewPrayerUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPeopleIv;

  @NonNull
  public final ProfilePictureWithPlaceholderView fifthProfilePictureView;

  @NonNull
  public final ProfilePictureWithPlaceholderView firstProfilePictureView;

  @NonNull
  public final ProfilePictureWithPlaceholderView fourthProfilePictureView;

  @NonNull
  public final ProfilePictureWithPlaceholderView secondProfilePictureView;

  @NonNull
  public final ProfilePictureWithPlaceholderView thirdProfilePictureView;

  private ViewPrayerUsersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPeopleIv,
      @NonNull ProfilePictureWithPlaceholderView fifthProfilePictureView,
      @NonNull ProfilePictureWithPlaceholderView firstProfilePictureView,
      @NonNull ProfilePictureWithPlaceholderView fourthProfilePictureView,
      @NonNull ProfilePictureWithPlaceholderView secondProfilePictureView,
      @NonNull ProfilePictureWithPlaceholderView thirdProfilePictureView) {
    this.rootView = rootView;
    this.addPeopleIv = addPeopleIv;
    this.fifthProfilePictureView = fifthProfilePictureView;
    this.firstProfilePictureView = firstProfilePictureView;
    this.fourthProfilePictureView = fourthProfilePictureView;
    this.secondProfilePictureView = secondProfilePictureView;
    this.thirdProfilePictureView = thirdProfilePictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrayerUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrayerUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, when given, only supplies layout params, and the
    // addView below does the attaching. Passing attachToParent as true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_prayer_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrayerUsersBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in name order, not screen order: with secondProfilePictureView and
      // thirdProfilePictureView both absent, second is hit first and is the one reported.
      id = R.id.addPeopleIv;
      ImageView addPeopleIv = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleIv == null) {
        break missingId;
      }

      id = R.id.fifthProfilePictureView;
      ProfilePictureWithPlaceholderView fifthProfilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (fifthProfilePictureView == null) {
        break missingId;
      }

      id = R.id.firstProfilePictureView;
      ProfilePictureWithPlaceholderView firstProfilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (firstProfilePictureView == null) {
        break missingId;
      }

      id = R.id.fourthProfilePictureView;
      ProfilePictureWithPlaceholderView fourthProfilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (fourthProfilePictureView == null) {
        break missingId;
      }

      id = R.id.secondProfilePictureView;
      ProfilePictureWithPlaceholderView secondProfilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (secondProfilePictureView == null) {
        break missingId;
      }

      id = R.id.thirdProfilePictureView;
      ProfilePictureWithPlaceholderView thirdProfilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (thirdProfilePictureView == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ViewPrayerUsersBinding((ConstraintLayout) rootView, addPeopleIv,
          fifthProfilePictureView, firstProfilePictureView, fourthProfilePictureView,
          secondProfilePictureView, thirdProfilePictureView);
    }
    // Resources.getResourceName returns the package-qualified name of the entry, so the message
    // points at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
