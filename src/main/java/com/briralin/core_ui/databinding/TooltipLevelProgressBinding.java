/*
 * Gives typed, non-null access to the children of the tooltip_level_progress layout so callers can
 * skip repeated lookups. inflate builds the view tree through a LayoutInflater and hands its root
 * to bind. bind looks up each required child by id, then passes them all to the private
 * constructor. The root must be a ConstraintLayout, because bind casts it. Since instances come
 * only from bind, every public field is set once an object exists; a missing child stops binding
 * with a NullPointerException that names the first absent id.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class TooltipLevelProgressBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the tree only through getRoot or the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowBottom;

  /**
   * A ConstraintLayout helper that lines up against the farthest of the views it references; it is
   * bound here like any other required child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView candleIv;

  @NonNull
  public final TextView candleQuantityTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView plusLabel;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final View topDivider;

  private TooltipLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView arrow, @NonNull ImageView arrowBottom,
      @NonNull Barrier barrier, @NonNull View bgView, @NonNull View bottomDivider,
      @NonNull View bottomView, @NonNull ImageView candleIv, @NonNull TextView candleQuantityTv,
      @NonNull TextView descriptionTv, @NonNull TextView plusLabel, @NonNull TextView rewardTv,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.arrow = arrow;
    this.arrowBottom = arrowBottom;
    this.barrier = barrier;
    this.bgView = bgView;
    this.bottomDivider = bottomDivider;
    this.bottomView = bottomView;
    this.candleIv = candleIv;
    this.candleQuantityTv = candleQuantityTv;
    this.descriptionTv = descriptionTv;
    this.plusLabel = plusLabel;
    this.rewardTv = rewardTv;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, so views added to it by callers show in the
    // bound tree.
    return rootView;
  }

  @NonNull
  public static TooltipLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that inflate returns the layout's own root rather than
    // parent, because bind needs that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.tooltip_level_progress, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a null parent is only valid when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLevelProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so if both arrow and rewardTv are absent, the error names arrow.
    missingId: {
      id = R.id.actionButton;
      // The view's type comes from the assignment target, so a child with this id but another
      // class fails with ClassCastException instead of reaching the null check.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowBottom;
      ImageView arrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottom == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.candleIv;
      ImageView candleIv = ViewBindings.findChildViewById(rootView, id);
      if (candleIv == null) {
        break missingId;
      }

      id = R.id.candleQuantityTv;
      TextView candleQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (candleQuantityTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.plusLabel;
      TextView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Even when all thirteen children are found, a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new TooltipLevelProgressBinding((ConstraintLayout) rootView, actionButton, arrow,
          arrowBottom, barrier, bgView, bottomDivider, bottomView, candleIv, candleQuantityTv,
          descriptionTv, plusLabel, rewardTv, topDivider);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
