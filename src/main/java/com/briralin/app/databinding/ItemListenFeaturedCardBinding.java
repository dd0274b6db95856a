/*
 * Binds a featured listen card so callers can fill in its title, duration, image, lock and
 * favorite icons, new label and progress bar. inflate creates the layout and passes the root to
 * bind. bind resolves each child by id in order and throws on the first one that is missing. The
 * root ConstraintLayout is also exposed as container. All fields are final and are set only
 * through the private constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemListenFeaturedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final LinearProgressIndicator storyProgressLpi;

  @NonNull
  public final TextView titleTv;

  /**
   * This field is typed as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View view;

  private ItemListenFeaturedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView durationTv,
      @NonNull ImageView favoriteIcon, @NonNull ShapeableImageView image,
      @NonNull ImageView lockIv, @NonNull TextView newLabel,
      @NonNull LinearProgressIndicator storyProgressLpi, @NonNull TextView titleTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.durationTv = durationTv;
    this.favoriteIcon = favoriteIcon;
    this.image = image;
    this.lockIv = lockIv;
    this.newLabel = newLabel;
    this.storyProgressLpi = storyProgressLpi;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenFeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenFeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_listen_featured_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenFeaturedCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up. A non-ConstraintLayout root
      // throws before any child check.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.storyProgressLpi;
      // The generic lookup takes its type from this assignment. A view with this id but a
      // different class fails with ClassCastException rather than returning null.
      LinearProgressIndicator storyProgressLpi = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressLpi == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView fills both the root slot and container.
      return new ItemListenFeaturedCardBinding((ConstraintLayout) rootView, container, durationTv,
          favoriteIcon, image, lockIv, newLabel, storyProgressLpi, titleTv, view);
    }
    // id holds the first absent child. For example, if the first six children are found but
    // titleTv is not, the message names the titleTv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
