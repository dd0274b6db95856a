/*
 * Binds the children of one MotionLayout-rooted layout to typed final fields, and fails fast if
 * any required child is absent. Both inflate overloads build the view tree and hand it to bind.
 * bind also accepts a tree that already exists. Every path ends in the private constructor, so
 * each field holds a non-null view from the same tree.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;
import com.briralin.core_ui.common_ui.gamification.userplacement.UserPlacementInfoCardView;

public final class FragmentChallengeCompleteInfiniteLevelBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CandleView candleV;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Guideline middleGuideline;

  /**
   * Always the same object as rootView. bind takes it by casting the root rather than by a lookup,
   * so it can never be the view reported missing.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Guideline quarterGuideline;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final UserPlacementInfoCardView userPlacementView;

  /**
   * Private, so the null checks in bind are the only way in. The argument order must match the
   * call at the end of bind.
   */
  private FragmentChallengeCompleteInfiniteLevelBinding(@NonNull MotionLayout rootView,
      @NonNull CandleView candleV, @NonNull ImageButton closeIb, @NonNull Button continueBtn,
      @NonNull TextView descriptionTv, @NonNull Guideline middleGuideline,
      @NonNull MotionLayout motionLayout, @NonNull Guideline quarterGuideline,
      @NonNull TextView titleTv, @NonNull UserPlacementInfoCardView userPlacementView) {
    this.rootView = rootView;
    this.candleV = candleV;
    this.closeIb = closeIb;
    this.continueBtn = continueBtn;
    this.descriptionTv = descriptionTv;
    this.middleGuideline = middleGuideline;
    this.motionLayout = motionLayout;
    this.quarterGuideline = quarterGuideline;
    this.titleTv = titleTv;
    this.userPlacementView = userPlacementView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCompleteInfiniteLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCompleteInfiniteLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies the root's layout params. The
    // view is added on the next lines instead, which means bind always receives the new root.
    View root = inflater.inflate(R.layout.fragment_challenge_complete_infinite_level, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCompleteInfiniteLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the missing view.
      // For example, if candleV exists but closeIb does not, id holds R.id.closeIb when the break
      // runs, and the remaining lookups are skipped.
      id = R.id.candleV;
      CandleView candleV = ViewBindings.findChildViewById(rootView, id);
      if (candleV == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById scans only the root's
      // descendants. A root of any other type throws ClassCastException here.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.quarterGuideline;
      Guideline quarterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quarterGuideline == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userPlacementView;
      UserPlacementInfoCardView userPlacementView = ViewBindings.findChildViewById(rootView, id);
      if (userPlacementView == null) {
        break missingId;
      }

      return new FragmentChallengeCompleteInfiniteLevelBinding((MotionLayout) rootView, candleV,
          closeIb, continueBtn, descriptionTv, middleGuideline, motionLayout, quarterGuideline,
          titleTv, userPlacementView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
