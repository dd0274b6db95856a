/*
 * Binds the level-complete tooltip. It is a ConstraintLayout with an action button, two arrow
 * images, background and bottom plain Views, description and stats TextViews, a stats image, a
 * label barrier and a UserPlacementView. inflate creates the tree and optionally adds it to a
 * parent, then bind resolves all thirteen child ids in a fixed order. It stores them in final
 * fields reached directly by callers, with the root reached through getRoot. bind either returns a
 * complete binding or throws, so no field is ever null.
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
import com.briralin.core_ui.common_ui.gamification.userplacement.UserPlacementView;

@SuppressWarnings("unused")
public final class TooltipLevelCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowBottom;

  /**
   * bgView and bottomView are typed as plain View, so only generic View methods such as background
   * or visibility changes are available without casting.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Constraint helper rather than a drawn view; bound so callers can adjust it at runtime.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final ImageView statsIv;

  @NonNull
  public final TextView topStats;

  @NonNull
  public final TextView topStatsLabel;

  /**
   * The layout must declare UserPlacementView or a subclass for this id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final UserPlacementView userPlacementView;

  @NonNull
  public final TextView userStats;

  @NonNull
  public final TextView userStatsLabel;

  private TooltipLevelCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView arrow, @NonNull ImageView arrowBottom,
      @NonNull View bgView, @NonNull View bottomView, @NonNull TextView descriptionTv,
      @NonNull Barrier labelBarrier, @NonNull ImageView statsIv, @NonNull TextView topStats,
      @NonNull TextView topStatsLabel, @NonNull UserPlacementView userPlacementView,
      @NonNull TextView userStats, @NonNull TextView userStatsLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.arrow = arrow;
    this.arrowBottom = arrowBottom;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.descriptionTv = descriptionTv;
    this.labelBarrier = labelBarrier;
    this.statsIv = statsIv;
    this.topStats = topStats;
    this.topStatsLabel = topStatsLabel;
    this.userPlacementView = userPlacementView;
    this.userStats = userStats;
    this.userStatsLabel = userStatsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLevelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLevelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; attachToParent set to true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_level_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLevelCompleteBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step sets id before the lookup, so on a break id names the view that was not found.
    missingId: {
      id = R.id.actionButton;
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

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.statsIv;
      ImageView statsIv = ViewBindings.findChildViewById(rootView, id);
      if (statsIv == null) {
        break missingId;
      }

      id = R.id.topStats;
      TextView topStats = ViewBindings.findChildViewById(rootView, id);
      if (topStats == null) {
        break missingId;
      }

      id = R.id.topStatsLabel;
      TextView topStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (topStatsLabel == null) {
        break missingId;
      }

      id = R.id.userPlacementView;
      UserPlacementView userPlacementView = ViewBindings.findChildViewById(rootView, id);
      if (userPlacementView == null) {
        break missingId;
      }

      id = R.id.userStats;
      TextView userStats = ViewBindings.findChildViewById(rootView, id);
      if (userStats == null) {
        break missingId;
      }

      id = R.id.userStatsLabel;
      TextView userStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userStatsLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new TooltipLevelCompleteBinding((ConstraintLayout) rootView, actionButton, arrow,
          arrowBottom, bgView, bottomView, descriptionTv, labelBarrier, statsIv, topStats,
          topStatsLabel, userPlacementView, userStats, userStatsLabel);
    }
    // Only the earliest absent id in lookup order is reported. For example, if both arrow and
    // statsIv are missing, the message ends in ":id/arrow", and the caller sees the next one only
    // after fixing the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
