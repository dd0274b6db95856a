/*
 * Binds a settings row made of a background view, an icon, title and subtitle texts and a right
 * arrow inside a ConstraintLayout. Both inflate variants end in bind, which can also be called on
 * an already inflated root. bind finds the five views in id-name order and throws with the
 * resource name of the first one missing. It then casts the root to ConstraintLayout, so the
 * layout's root must be of that type.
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

public final class ViewSettingsButtonArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonArrowRightIv;

  /**
   * Plain View type: only View methods such as background or click handling are available without
   * a cast.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView subtitleTv;

  private ViewSettingsButtonArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonArrowRightIv, @NonNull View buttonBackground,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonText, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.buttonArrowRightIv = buttonArrowRightIv;
    this.buttonBackground = buttonBackground;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsButtonArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsButtonArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settings_button_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsButtonArrowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in id-name order; with buttonIcon and subtitleTv both absent, buttonIcon is
      // reached first and becomes the reported id.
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

      // The cast is reached only after all five views are found, so a root of the wrong type gives
      // a ClassCastException instead of the missing-view message.
      return new ViewSettingsButtonArrowBinding((ConstraintLayout) rootView, buttonArrowRightIv,
          buttonBackground, buttonIcon, buttonText, subtitleTv);
    }
    // The package-qualified resource name of the first missing id, appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
