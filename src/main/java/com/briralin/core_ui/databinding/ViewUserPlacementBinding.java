/*
 * Binds the two child views of the user placement layout, a background view and an image, into
 * typed fields, either after inflating that layout into a parent or on an existing view through
 * bind. bind throws on the first missing child, so a constructed binding always holds both views.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewUserPlacementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundColorView;

  @NonNull
  public final ImageView progressIv;

  private ViewUserPlacementBinding(@NonNull View rootView, @NonNull View backgroundColorView,
      @NonNull ImageView progressIv) {
    this.rootView = rootView;
    this.backgroundColorView = backgroundColorView;
    this.progressIv = progressIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and bind then searches parent, so getRoot later
    // returns that same parent.
    inflater.inflate(R.layout.view_user_placement, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserPlacementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.backgroundColorView;
      View backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      id = R.id.progressIv;
      ImageView progressIv = ViewBindings.findChildViewById(rootView, id);
      if (progressIv == null) {
        break missingId;
      }

      return new ViewUserPlacementBinding(rootView, backgroundColorView, progressIv);
    }
    // id is the ID whose lookup failed. When both children are absent it is backgroundColorView,
    // since that one is checked first, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
