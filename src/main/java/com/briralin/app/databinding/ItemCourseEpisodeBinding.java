/*
 * Gives typed access to the views of the item_course_episode layout under a FrameLayout root.
 * inflate creates the view tree and optionally adds it to a parent, then hands it to bind. bind
 * resolves all eight child ids in sequence and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCourseEpisodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView completedIcon;

  /**
   * This view is found under the root by id, so it is a separate view from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView titleTv;

  private ItemCourseEpisodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView completedIcon, @NonNull ConstraintLayout container,
      @NonNull TextView durationTv, @NonNull ImageView favoriteIcon,
      @NonNull ShapeableImageView imageIv, @NonNull ImageView lockIv, @NonNull TextView newLabel,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.completedIcon = completedIcon;
    this.container = container;
    this.durationTv = durationTv;
    this.favoriteIcon = favoriteIcon;
    this.imageIv = imageIv;
    this.lockIv = lockIv;
    this.newLabel = newLabel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value returned is the inflated FrameLayout itself
    // and never the parent. The parent is used only so that layout params can be created for the
    // new view.
    View root = inflater.inflate(R.layout.item_course_episode, parent, false);
    if (attachToParent) {
      // The view is added only when asked, and only after inflation. With the one-argument
      // overload, parent is null and attachToParent is false, so this branch is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseEpisodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Each lookup starts at rootView and searches below it, so a view is found however deeply it
      // is nested.
      id = R.id.completedIcon;
      ImageView completedIcon = ViewBindings.findChildViewById(rootView, id);
      if (completedIcon == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.imageIv;
      // The generic result of findChildViewById is cast to the declared variable type. If the XML
      // has a plain ImageView with this id, the failure is a ClassCastException rather than a null
      // and the missing-view message.
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All eight children are now known to be non-null, so the @NonNull fields hold. The root is
      // cast to FrameLayout, and any other root type throws ClassCastException here.
      return new ItemCourseEpisodeBinding((FrameLayout) rootView, completedIcon, container,
          durationTv, favoriteIcon, imageIv, lockIv, newLabel, titleTv);
    }
    // id still holds the last value set before the break, so the message names the exact view that
    // was absent, for example one ending in id/lockIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
