/*
 * Wraps the view_groups_home_group_menu layout in a typed holder that exposes the mute action
 * container, its icon and its label. Both inflate overloads create the layout detached and then
 * hand its root to bind. bind resolves each child id in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. The root must be a ConstraintLayout because
 * bind casts it to one.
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

/**
 * Instances are immutable, and only bind can create one because the constructor is private.
 */
public final class ViewGroupsHomeGroupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupsHomeGroupMenuMuteAction;

  @NonNull
  public final ImageView groupsHomeGroupMenuMuteIcon;

  @NonNull
  public final TextView groupsHomeGroupMenuMuteLabel;

  private ViewGroupsHomeGroupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupsHomeGroupMenuMuteAction,
      @NonNull ImageView groupsHomeGroupMenuMuteIcon,
      @NonNull TextView groupsHomeGroupMenuMuteLabel) {
    this.rootView = rootView;
    this.groupsHomeGroupMenuMuteAction = groupsHomeGroupMenuMuteAction;
    this.groupsHomeGroupMenuMuteIcon = groupsHomeGroupMenuMuteIcon;
    this.groupsHomeGroupMenuMuteLabel = groupsHomeGroupMenuMuteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupsHomeGroupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupsHomeGroupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, since attaching is done
    // by hand below; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_groups_home_group_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupsHomeGroupMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    // Any null lookup breaks out of this block, skips the constructor and falls through to the
    // throw with id still set to the view that was not found. For example, if the icon is absent,
    // the message names groupsHomeGroupMenuMuteIcon.
    missingId: {
      id = R.id.groupsHomeGroupMenuMuteAction;
      ConstraintLayout groupsHomeGroupMenuMuteAction = ViewBindings.findChildViewById(rootView, id);
      if (groupsHomeGroupMenuMuteAction == null) {
        break missingId;
      }

      id = R.id.groupsHomeGroupMenuMuteIcon;
      ImageView groupsHomeGroupMenuMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupsHomeGroupMenuMuteIcon == null) {
        break missingId;
      }

      id = R.id.groupsHomeGroupMenuMuteLabel;
      TextView groupsHomeGroupMenuMuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupsHomeGroupMenuMuteLabel == null) {
        break missingId;
      }

      return new ViewGroupsHomeGroupMenuBinding((ConstraintLayout) rootView,
          groupsHomeGroupMenuMuteAction, groupsHomeGroupMenuMuteIcon, groupsHomeGroupMenuMuteLabel);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
