/*
 * Binds the group-setting toggle card: a NeumorphCardView root holding an ImageView icon, a
 * TextView title and a SwitchMaterial toggle. Both inflate overloads load the layout and delegate
 * to bind. bind finds all three children by id and returns a binding only when each one exists;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import soup.neumorphism.NeumorphCardView;

public final class ViewGroupSettingToggleBinding implements ViewBinding {
  @NonNull
  private final NeumorphCardView rootView;

  @NonNull
  public final ImageView viewGroupSettingIcon;

  @NonNull
  public final TextView viewGroupSettingTitle;

  @NonNull
  public final SwitchMaterial viewGroupSettingToggle;

  private ViewGroupSettingToggleBinding(@NonNull NeumorphCardView rootView,
      @NonNull ImageView viewGroupSettingIcon, @NonNull TextView viewGroupSettingTitle,
      @NonNull SwitchMaterial viewGroupSettingToggle) {
    this.rootView = rootView;
    this.viewGroupSettingIcon = viewGroupSettingIcon;
    this.viewGroupSettingTitle = viewGroupSettingTitle;
    this.viewGroupSettingToggle = viewGroupSettingToggle;
  }

  @Override
  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupSettingToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupSettingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays unattached unless the flag is set. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_group_setting_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupSettingToggleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // The order is icon, title, then toggle, so with the title and toggle both missing the
      // message names viewGroupSettingTitle.
      id = R.id.viewGroupSettingIcon;
      ImageView viewGroupSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSettingIcon == null) {
        break missingId;
      }

      id = R.id.viewGroupSettingTitle;
      TextView viewGroupSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSettingTitle == null) {
        break missingId;
      }

      id = R.id.viewGroupSettingToggle;
      // The lookup's result is cast to the declared type at this assignment. A view with this id
      // that is not a SwitchMaterial throws ClassCastException.
      SwitchMaterial viewGroupSettingToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSettingToggle == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a NeumorphCardView throws ClassCastException.
      return new ViewGroupSettingToggleBinding((NeumorphCardView) rootView, viewGroupSettingIcon,
          viewGroupSettingTitle, viewGroupSettingToggle);
    }
    // For example, the name ends in id/viewGroupSettingToggle when only the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
