/*
 * Binds a card in a multiple-item listen list: image, title, duration, lock and favorite icons, a
 * new label and a story progress bar under a ConstraintLayout root. inflate creates the layout and
 * calls bind. bind resolves the seven children in field order and throws, naming the first absent
 * id. Its fields match the featured card's, minus container and the plain view child, so code that
 * fills either card can set the same named views.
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

public final class ItemListenMultipleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The lookup casts to this Material class, so the layout must declare a LinearProgressIndicator
   * under this id.
   */
  @NonNull
  public final LinearProgressIndicator storyProgressLpi;

  @NonNull
  public final TextView titleTv;

  private ItemListenMultipleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTv, @NonNull ImageView favoriteIcon,
      @NonNull ShapeableImageView image, @NonNull ImageView lockIv, @NonNull TextView newLabel,
      @NonNull LinearProgressIndicator storyProgressLpi, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.favoriteIcon = favoriteIcon;
    this.image = image;
    this.lockIv = lockIv;
    this.newLabel = newLabel;
    this.storyProgressLpi = storyProgressLpi;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenMultipleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenMultipleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is a separate step.
    View root = inflater.inflate(R.layout.item_listen_multiple_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenMultipleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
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
      // A view found under this id but of another class throws ClassCastException here instead of
      // taking the missing-id path.
      LinearProgressIndicator storyProgressLpi = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressLpi == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has succeeded.
      return new ItemListenMultipleCardBinding((ConstraintLayout) rootView, durationTv,
          favoriteIcon, image, lockIv, newLabel, storyProgressLpi, titleTv);
    }
    // For example, when durationTv and favoriteIcon exist but image does not, id is R.id.image and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
