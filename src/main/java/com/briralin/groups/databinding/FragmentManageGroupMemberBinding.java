/*
 * Exposes the manage group member layout, which shows a member's name, a description and two
 * setting buttons for leader status and removal, as final typed fields. An inflate overload builds
 * the view tree and passes its root to bind. bind resolves the four children by id in a fixed
 * order and throws on the first absent one. A binding is only ever created with all four views
 * present.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.view.SettingButton;
import com.briralin.groups.R;

public final class FragmentManageGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingButton manageGroupMemberActionChangeLeaderStatus;

  @NonNull
  public final SettingButton manageGroupMemberActionRemoveFromGroup;

  @NonNull
  public final TextView manageGroupMemberDescription;

  @NonNull
  public final TextView manageGroupMemberName;

  @NonNull
  public static FragmentManageGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, not the parent. The
    // parent still supplies layout params. When attachToParent is true, the root is added by hand
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_manage_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private, so instances come only from bind, which passes nothing but found,
   * non-null views. Each field is final and assigned once here.
   */
  private FragmentManageGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingButton manageGroupMemberActionChangeLeaderStatus,
      @NonNull SettingButton manageGroupMemberActionRemoveFromGroup,
      @NonNull TextView manageGroupMemberDescription, @NonNull TextView manageGroupMemberName) {
    this.rootView = rootView;
    this.manageGroupMemberActionChangeLeaderStatus = manageGroupMemberActionChangeLeaderStatus;
    this.manageGroupMemberActionRemoveFromGroup = manageGroupMemberActionRemoveFromGroup;
    this.manageGroupMemberDescription = manageGroupMemberDescription;
    this.manageGroupMemberName = manageGroupMemberName;
  }

  @NonNull
  public static FragmentManageGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The lookup order decides which view is reported. If manageGroupMemberDescription and
    // manageGroupMemberName are both missing, the break at manageGroupMemberDescription fires
    // first, id keeps R.id.manageGroupMemberDescription, and only that name appears in the
    // message.
    missingId: {
      id = R.id.manageGroupMemberActionChangeLeaderStatus;
      SettingButton manageGroupMemberActionChangeLeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (manageGroupMemberActionChangeLeaderStatus == null) {
        break missingId;
      }

      id = R.id.manageGroupMemberActionRemoveFromGroup;
      SettingButton manageGroupMemberActionRemoveFromGroup = ViewBindings.findChildViewById(rootView, id);
      if (manageGroupMemberActionRemoveFromGroup == null) {
        break missingId;
      }

      id = R.id.manageGroupMemberDescription;
      TextView manageGroupMemberDescription = ViewBindings.findChildViewById(rootView, id);
      if (manageGroupMemberDescription == null) {
        break missingId;
      }

      id = R.id.manageGroupMemberName;
      TextView manageGroupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (manageGroupMemberName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. Any other type throws a
      // ClassCastException here, after the four child checks have passed.
      return new FragmentManageGroupMemberBinding((ConstraintLayout) rootView,
          manageGroupMemberActionChangeLeaderStatus, manageGroupMemberActionRemoveFromGroup,
          manageGroupMemberDescription, manageGroupMemberName);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
