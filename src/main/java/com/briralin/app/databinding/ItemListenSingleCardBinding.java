/*
 * Holds typed references to the views of the item_listen_single_card layout. Both inflate
 * overloads build the tree from that layout and pass its top view to bind. bind resolves ten child
 * views by id in a fixed order, throws on the first one absent, and hands them with the root to
 * the private constructor. Every field then points into the one tree whose top view getRoot
 * returns.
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
import com.briralin.app.feature.music.SongCollageImageView;
import com.briralin.app.util.view.SwipeRevealLayout;

public final class ItemListenSingleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout deleteFl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final SongCollageImageView imageIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final SwipeRevealLayout swipeToRevealL;

  @NonNull
  public final TextView titleTv;

  private ItemListenSingleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout deleteFl,
      @NonNull TextView durationTv, @NonNull ImageView favoriteIcon,
      @NonNull ConstraintLayout imageContainer, @NonNull SongCollageImageView imageIv,
      @NonNull ImageView lockIv, @NonNull TextView newLabel,
      @NonNull SwipeRevealLayout swipeToRevealL, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.deleteFl = deleteFl;
    this.durationTv = durationTv;
    this.favoriteIcon = favoriteIcon;
    this.imageContainer = imageContainer;
    this.imageIv = imageIv;
    this.lockIv = lockIv;
    this.newLabel = newLabel;
    this.swipeToRevealL = swipeToRevealL;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than parent, which
    // bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_listen_single_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenSingleCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The labeled block lets each failed lookup skip the return and fall through to the throw,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deleteFl;
      FrameLayout deleteFl = ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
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

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageIv;
      SongCollageImageView imageIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.swipeToRevealL;
      SwipeRevealLayout swipeToRevealL = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRevealL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemListenSingleCardBinding((ConstraintLayout) rootView, container, deleteFl,
          durationTv, favoriteIcon, imageContainer, imageIv, lockIv, newLabel, swipeToRevealL,
          titleTv);
    }
    // For example, if the lookup for deleteFl returns null, id is still R.id.deleteFl, so the
    // message ends with a name of the form package:id/deleteFl; only the first missing view is
    // reported, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
