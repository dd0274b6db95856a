/*
 * Binds the item_group_member_setting layout, a ConstraintLayout row holding two text views, a
 * profile picture and an image button. inflate builds the tree and hands its root to bind, which
 * looks up the four children in a fixed order and stores them in final public fields. The first
 * child that is not found stops the lookups, and bind throws NullPointerException naming that ID,
 * so later children are never searched for.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.groups.R;

public final class ItemGroupMemberSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupMemberSettingMemberName;

  @NonNull
  public final ProfilePictureWithPlaceholderView groupMemberSettingMemberProfile;

  @NonNull
  public final TextView groupMemberSettingMemberType;

  @NonNull
  public final ImageButton groupMemberSettingOptions;

  private ItemGroupMemberSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupMemberSettingMemberName,
      @NonNull ProfilePictureWithPlaceholderView groupMemberSettingMemberProfile,
      @NonNull TextView groupMemberSettingMemberType,
      @NonNull ImageButton groupMemberSettingOptions) {
    this.rootView = rootView;
    this.groupMemberSettingMemberName = groupMemberSettingMemberName;
    this.groupMemberSettingMemberProfile = groupMemberSettingMemberProfile;
    this.groupMemberSettingMemberType = groupMemberSettingMemberType;
    this.groupMemberSettingOptions = groupMemberSettingOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row comes back detached, and its root
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for that parent
    // without adding it; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_group_member_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run name, profile, type, options. If both name and options are missing, the error
      // names groupMemberSettingMemberName, since the first break wins.
      id = R.id.groupMemberSettingMemberName;
      TextView groupMemberSettingMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSettingMemberName == null) {
        break missingId;
      }

      id = R.id.groupMemberSettingMemberProfile;
      ProfilePictureWithPlaceholderView groupMemberSettingMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSettingMemberProfile == null) {
        break missingId;
      }

      id = R.id.groupMemberSettingMemberType;
      TextView groupMemberSettingMemberType = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSettingMemberType == null) {
        break missingId;
      }

      id = R.id.groupMemberSettingOptions;
      // The result takes the variable's type, so a view with this ID that is not an ImageButton
      // fails the implicit cast with ClassCastException instead of breaking to the error.
      ImageButton groupMemberSettingOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSettingOptions == null) {
        break missingId;
      }

      return new ItemGroupMemberSettingBinding((ConstraintLayout) rootView,
          groupMemberSettingMemberName, groupMemberSettingMemberProfile,
          groupMemberSettingMemberType, groupMemberSettingOptions);
    }
    // Only reached through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
