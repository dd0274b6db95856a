/*
 * Holds typed references to the views of the tree completed daily worship layout, whose root is a
 * SavingMotionLayout. The inflate overloads build the tree and pass the root to bind. bind looks
 * up each required child by id in a fixed order, then either returns a binding with all fields set
 * or throws, naming the first missing id. The root also fills motionLayout, so the top element of
 * the layout must be that class.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.app.views.CircularWeekView;
import com.briralin.app.views.SavingMotionLayout;
import com.briralin.core_ui.common_ui.progress.StreakTextSwitcherView;
import com.briralin.core_ui.common_ui.progress.TreeProgressCounterView;

/**
 * All fields are final and set once by the private constructor, so none is null on a binding
 * returned by bind.
 */
public final class FragmentTreeCompletedDailyWorshipBinding implements ViewBinding {
  @NonNull
  private final SavingMotionLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView devotionalCompleteTv;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Same object as rootView, taken from the root cast rather than an id lookup.
   */
  @NonNull
  public final SavingMotionLayout motionLayout;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final StreakTextSwitcherView streaksLayout;

  @NonNull
  public final TreeProgressCounterView treeProgressAndCountLayout;

  /**
   * Found by its own id, separate from treeProgressAndCountLayout; bind fails unless both exist.
   */
  @NonNull
  public final ConstraintLayout treeProgressAndCountLayoutOuter;

  @NonNull
  public final CircularWeekView weekView;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentTreeCompletedDailyWorshipBinding(@NonNull SavingMotionLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView devotionalCompleteTv,
      @NonNull LottieAnimationView lottieView, @NonNull SavingMotionLayout motionLayout,
      @NonNull Button primaryBtn, @NonNull Button secondaryBtn,
      @NonNull StreakTextSwitcherView streaksLayout,
      @NonNull TreeProgressCounterView treeProgressAndCountLayout,
      @NonNull ConstraintLayout treeProgressAndCountLayoutOuter, @NonNull CircularWeekView weekView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.devotionalCompleteTv = devotionalCompleteTv;
    this.lottieView = lottieView;
    this.motionLayout = motionLayout;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.streaksLayout = streaksLayout;
    this.treeProgressAndCountLayout = treeProgressAndCountLayout;
    this.treeProgressAndCountLayoutOuter = treeProgressAndCountLayoutOuter;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeCompletedDailyWorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when asked; parent must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentTreeCompletedDailyWorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tree_completed_daily_worship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes nine id lookups; the cast after lottieView throws ClassCastException if the root is not
   * a SavingMotionLayout, unless an earlier lookup already broke out.
   */
  @NonNull
  public static FragmentTreeCompletedDailyWorshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With closeBtn, devotionalCompleteTv and lottieView present but primaryBtn absent, id holds
    // R.id.primaryBtn at the break and the message names it.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.devotionalCompleteTv;
      TextView devotionalCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalCompleteTv == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      SavingMotionLayout motionLayout = (SavingMotionLayout) rootView;

      id = R.id.primaryBtn;
      Button primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondaryBtn;
      Button secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.streaksLayout;
      StreakTextSwitcherView streaksLayout = ViewBindings.findChildViewById(rootView, id);
      if (streaksLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayout;
      // A view found under this id but of another type fails the implicit cast with
      // ClassCastException, not the missing-view exception.
      TreeProgressCounterView treeProgressAndCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayoutOuter;
      ConstraintLayout treeProgressAndCountLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayoutOuter == null) {
        break missingId;
      }

      id = R.id.weekView;
      CircularWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new FragmentTreeCompletedDailyWorshipBinding((SavingMotionLayout) rootView, closeBtn,
          devotionalCompleteTv, lottieView, motionLayout, primaryBtn, secondaryBtn, streaksLayout,
          treeProgressAndCountLayout, treeProgressAndCountLayoutOuter, weekView);
    }
    // Converts the id of the first missing view to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
