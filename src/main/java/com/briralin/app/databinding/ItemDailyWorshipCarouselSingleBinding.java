/*
 * Binds the item_daily_worship_carousel_single layout, a ConstraintLayout with eight required
 * children, including Material image and progress views. Both inflate paths produce the view tree
 * and end in bind. bind resolves the ids in a fixed sequence; on the first miss it stops and
 * throws with that id's resource name. Otherwise it returns a binding whose fields are all
 * non-null.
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

public final class ItemDailyWorshipCarouselSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView episodeCountTv;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView lockIv;

  /**
   * lockedOverlayIv is a separate ShapeableImageView from lockIv, which is a plain ImageView. Each
   * must match its declared class in the XML for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView lockedOverlayIv;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView popUpMenuIv;

  /**
   * The Material LinearProgressIndicator type is required here. A plain ProgressBar with this id
   * fails the typed lookup in bind.
   */
  @NonNull
  public final LinearProgressIndicator storyProgressLpi;

  @NonNull
  public final TextView titleTv;

  private ItemDailyWorshipCarouselSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView episodeCountTv, @NonNull ShapeableImageView image,
      @NonNull ImageView lockIv, @NonNull ShapeableImageView lockedOverlayIv,
      @NonNull ImageView playBtn, @NonNull ImageView popUpMenuIv,
      @NonNull LinearProgressIndicator storyProgressLpi, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.episodeCountTv = episodeCountTv;
    this.image = image;
    this.lockIv = lockIv;
    this.lockedOverlayIv = lockedOverlayIv;
    this.playBtn = playBtn;
    this.popUpMenuIv = popUpMenuIv;
    this.storyProgressLpi = storyProgressLpi;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWorshipCarouselSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created from a container and nothing is attached.
    // The caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWorshipCarouselSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, so root is always this layout's
    // ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.item_daily_worship_carousel_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWorshipCarouselSingleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.episodeCountTv;
      TextView episodeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (episodeCountTv == null) {
        break missingId;
      }

      // The id here is R.id.image. It is looked up by the same rule as the rest, so an image id
      // elsewhere in the layout would not be confused with it.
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

      id = R.id.lockedOverlayIv;
      ShapeableImageView lockedOverlayIv = ViewBindings.findChildViewById(rootView, id);
      if (lockedOverlayIv == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.popUpMenuIv;
      ImageView popUpMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (popUpMenuIv == null) {
        break missingId;
      }

      id = R.id.storyProgressLpi;
      LinearProgressIndicator storyProgressLpi = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressLpi == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order. Both image and lockedOverlayIv are
      // ShapeableImageView, so swapping them would still compile but would bind the wrong views.
      return new ItemDailyWorshipCarouselSingleBinding((ConstraintLayout) rootView, episodeCountTv,
          image, lockIv, lockedOverlayIv, playBtn, popUpMenuIv, storyProgressLpi, titleTv);
    }
    // id holds whichever lookup failed last. If playBtn is absent, for example, the message names
    // playBtn even when later views such as titleTv are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
