/*
 * Binds the profile placeholder layout's five views: a camera image, a MotionLayout, a name text,
 * a photo image and a circle frame. inflate attaches the layout's views to a given parent and
 * binds that parent, so the parent is the root. bind finds each view in a fixed order and stops at
 * the first one absent, throwing with its resource name, so a returned binding always holds all
 * five.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewProfilePlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final FrameLayout profileImageCircleFrame;

  private ViewProfilePlaceholderBinding(@NonNull View rootView, @NonNull ImageView cameraImg,
      @NonNull MotionLayout motionLayout, @NonNull TextView nameTv, @NonNull ImageView photoIv,
      @NonNull FrameLayout profileImageCircleFrame) {
    this.rootView = rootView;
    this.cameraImg = cameraImg;
    this.motionLayout = motionLayout;
    this.nameTv = nameTv;
    this.photoIv = photoIv;
    this.profileImageCircleFrame = profileImageCircleFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the camera image is found but no
    // MotionLayout is, id is left as the MotionLayout's id and the three later views are never
    // searched.
    missingId: {
      id = R.id.cameraImg;
      // Each lookup is cast to its field's declared type on assignment; a view with the right id
      // but a different class throws a ClassCastException, not the missing-view error.
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.profileImageCircleFrame;
      FrameLayout profileImageCircleFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCircleFrame == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field of the binding is null.
      return new ViewProfilePlaceholderBinding((View) rootView, cameraImg, motionLayout, nameTv,
          photoIv, profileImageCircleFrame);
    }
    // Only reached through a break; the numeric id in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is refused before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then uses as the root to search.
    inflater.inflate(R.layout.view_profile_placeholder, parent);
    return bind(parent);
  }
}
