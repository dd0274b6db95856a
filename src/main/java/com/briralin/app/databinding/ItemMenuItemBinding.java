/*
 * Binds the item_menu_item layout: inflate builds its view tree and bind collects five child views
 * by id into an instance whose public fields and getRoot give callers direct access. bind checks
 * the views in a fixed order and throws on the first absent one, naming its resource.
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

public final class ItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonArrowRightIv;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final TextView buttonText;

  private ItemMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonArrowRightIv, @NonNull View buttonBackground,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonLabel, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonArrowRightIv = buttonArrowRightIv;
    this.buttonBackground = buttonBackground;
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root carries no parent-derived layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own top view; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.buttonArrowRightIv;
      ImageView buttonArrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowRightIv == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.buttonIcon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different top view type fails this cast with
      // ClassCastException.
      return new ItemMenuItemBinding((ConstraintLayout) rootView, buttonArrowRightIv,
          buttonBackground, buttonIcon, buttonLabel, buttonText);
    }
    // id holds the last lookup tried; for example, if buttonIcon is absent, the earlier two
    // succeeded and the message names the buttonIcon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
