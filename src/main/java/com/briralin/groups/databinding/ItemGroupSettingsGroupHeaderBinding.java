/*
 * Binds the item_group_settings_group_header layout, a ConstraintLayout holding an avatar
 * ImageView and a group name TextView. inflate creates and optionally attaches the tree, then bind
 * looks up the avatar first and the name second. It returns a holder whose public fields stay
 * fixed for its life. A missing child ends the lookup at once, and bind throws
 * NullPointerException carrying that child's resource name.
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

public final class ItemGroupSettingsGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupSettingsAvatar;

  @NonNull
  public final TextView groupSettingsGroupName;

  private ItemGroupSettingsGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupSettingsAvatar, @NonNull TextView groupSettingsGroupName) {
    this.rootView = rootView;
    this.groupSettingsAvatar = groupSettingsAvatar;
    this.groupSettingsGroupName = groupSettingsGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSettingsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the header unattached; without a parent, its root layout_ attributes are not
    // resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSettingsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.item_group_settings_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSettingsGroupHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.groupSettingsAvatar;
      ImageView groupSettingsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsAvatar == null) {
        break missingId;
      }

      // Reached only when the avatar was found, so an error naming groupSettingsGroupName means
      // the avatar exists.
      id = R.id.groupSettingsGroupName;
      TextView groupSettingsGroupName = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsGroupName == null) {
        break missingId;
      }

      return new ItemGroupSettingsGroupHeaderBinding((ConstraintLayout) rootView,
          groupSettingsAvatar, groupSettingsGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
