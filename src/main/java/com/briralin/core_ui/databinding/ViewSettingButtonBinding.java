/*
 * Gives callers typed handles to the six child views of a settings-button layout, so they need no
 * repeated id lookups. inflate puts the layout's children directly into a caller-supplied parent
 * and passes that parent to bind, so the parent itself becomes the root. bind resolves each id in
 * a fixed order and builds the holder only after all six resolve; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ViewSettingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  @NonNull
  public final TextView subtitleTv;

  private ViewSettingButtonBinding(@NonNull View rootView, @NonNull ImageView buttonArrowRightIv,
      @NonNull View buttonBackground, @NonNull ImageView buttonIcon, @NonNull TextView buttonLabel,
      @NonNull TextView buttonText, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.buttonArrowRightIv = buttonArrowRightIv;
    this.buttonBackground = buttonBackground;
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.buttonText = buttonText;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since there would be no
    // container to receive the children and no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent; its return value is ignored
    // because bind works from parent directly.
    inflater.inflate(R.layout.view_setting_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Ids are checked in declaration order, so when several are absent only the first checked,
    // starting with buttonArrowRightIv, is reported.
    missingId: {
      id = R.id.buttonArrowRightIv;
      ImageView buttonArrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowRightIv == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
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

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      return new ViewSettingButtonBinding((View) rootView, buttonArrowRightIv, buttonBackground,
          buttonIcon, buttonLabel, buttonText, subtitleTv);
    }
    // The numeric id is turned back into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
