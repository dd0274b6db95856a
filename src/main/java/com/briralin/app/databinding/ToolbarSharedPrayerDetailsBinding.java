/*
 * Binds the toolbar_shared_prayer_details layout, giving typed access to its back icon, date and
 * name text, options button and a profile picture view from the core UI module. The inflate
 * overloads create the view tree and pass its root to bind, which resolves the five children in
 * sequence and stops at the first one that is absent. A successful bind yields an instance whose
 * fields stay fixed for its lifetime, while a failed one throws instead of returning a partial
 * binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ToolbarSharedPrayerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton optionsIb;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  private ToolbarSharedPrayerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView dateTv, @NonNull TextView nameTv,
      @NonNull ImageButton optionsIb,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.optionsIb = optionsIb;
    this.profilePictureView = profilePictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSharedPrayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSharedPrayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes layout params at this point; the explicit addView that
    // follows keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.toolbar_shared_prayer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSharedPrayerDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, which names its ID.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.optionsIb;
      ImageButton optionsIb = ViewBindings.findChildViewById(rootView, id);
      if (optionsIb == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      // This lookup is typed to the custom profile view. If the view under profilePictureView has
      // another type, the assignment fails with a ClassCastException instead of returning null.
      ProfilePictureWithPlaceholderView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      return new ToolbarSharedPrayerDetailsBinding((ConstraintLayout) rootView, backIv, dateTv,
          nameTv, optionsIb, profilePictureView);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
