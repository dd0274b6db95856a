/*
 * Binds the three required child views of the home video card to typed fields. inflate adds the
 * layout's views directly into the given parent and then binds that parent, so getRoot returns the
 * caller's container rather than a new view. bind fails on the first required ID it cannot find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewPifHomeVideoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgTint;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final TextView tvTitle;

  private ViewPifHomeVideoCardBinding(@NonNull View rootView, @NonNull View bgTint,
      @NonNull ImageView ivPlayButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTint = bgTint;
    this.ivPlayButton = ivPlayButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPifHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the lookups in bind search the
    // parent itself.
    inflater.inflate(R.layout.view_pif_home_video_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPifHomeVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID being sought. For example, if
    // ivPlayButton is missing, the message names it and tvTitle is never checked.
    missingId: {
      id = R.id.bgTint;
      View bgTint = ViewBindings.findChildViewById(rootView, id);
      if (bgTint == null) {
        break missingId;
      }

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPifHomeVideoCardBinding(rootView, bgTint, ivPlayButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
