/*
 * Binds the views of the fragment_tree_completion layout to typed final fields. inflate creates
 * the tree and hands its root to bind, which finds eleven child views by id and throws naming the
 * first absent one. The root must be a SavingMotionLayout; getRoot returns it and motionLayout
 * holds the same reference. Each progress view has an Outer ConstraintLayout counterpart that is
 * looked up separately.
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
import com.briralin.app.views.SavingMotionLayout;
import com.briralin.core_ui.common_ui.progress.StreakTextSwitcherView;
import com.briralin.core_ui.common_ui.progress.TreeProgressCounterView;

public final class FragmentTreeCompletionBinding implements ViewBinding {
  @NonNull
  private final SavingMotionLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView devotionalCompleteTv;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Set from the root itself, not from a lookup, so it equals getRoot().
   */
  @NonNull
  public final SavingMotionLayout motionLayout;

  /**
   * streaksLayout and treesGrownLayout share the StreakTextSwitcherView type and are told apart
   * only by their ids.
   */
  @NonNull
  public final StreakTextSwitcherView streaksLayout;

  /**
   * The Outer fields are found by their own ids; bind does not check that they contain the
   * matching inner view.
   */
  @NonNull
  public final ConstraintLayout streaksLayoutOuter;

  @NonNull
  public final TreeProgressCounterView treeProgressAndCountLayout;

  @NonNull
  public final ConstraintLayout treeProgressAndCountLayoutOuter;

  @NonNull
  public final StreakTextSwitcherView treesGrownLayout;

  @NonNull
  public final ConstraintLayout treesGrownLayoutOuter;

  private FragmentTreeCompletionBinding(@NonNull SavingMotionLayout rootView,
      @NonNull ImageView closeBtn, @NonNull Button ctaBtn, @NonNull TextView descriptionTv,
      @NonNull TextView devotionalCompleteTv, @NonNull LottieAnimationView lottieView,
      @NonNull SavingMotionLayout motionLayout, @NonNull StreakTextSwitcherView streaksLayout,
      @NonNull ConstraintLayout streaksLayoutOuter,
      @NonNull TreeProgressCounterView treeProgressAndCountLayout,
      @NonNull ConstraintLayout treeProgressAndCountLayoutOuter,
      @NonNull StreakTextSwitcherView treesGrownLayout,
      @NonNull ConstraintLayout treesGrownLayoutOuter) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ctaBtn = ctaBtn;
    this.descriptionTv = descriptionTv;
    this.devotionalCompleteTv = devotionalCompleteTv;
    this.lottieView = lottieView;
    this.motionLayout = motionLayout;
    this.streaksLayout = streaksLayout;
    this.streaksLayoutOuter = streaksLayoutOuter;
    this.treeProgressAndCountLayout = treeProgressAndCountLayout;
    this.treeProgressAndCountLayoutOuter = treeProgressAndCountLayoutOuter;
    this.treesGrownLayout = treesGrownLayout;
    this.treesGrownLayoutOuter = treesGrownLayoutOuter;
  }

  @Override
  @NonNull
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreeCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_tree_completion, parent, false);
    // Adding to parent happens after inflation and needs parent to be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreeCompletionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the return. Because id was set just before that lookup, the throw
    // below reports exactly that view.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      // The cast fails with ClassCastException if the root is not a SavingMotionLayout, before
      // streaksLayout and the views after it are searched.
      SavingMotionLayout motionLayout = (SavingMotionLayout) rootView;

      id = R.id.streaksLayout;
      StreakTextSwitcherView streaksLayout = ViewBindings.findChildViewById(rootView, id);
      if (streaksLayout == null) {
        break missingId;
      }

      id = R.id.streaksLayoutOuter;
      ConstraintLayout streaksLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (streaksLayoutOuter == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayout;
      // A view with this id but a different class fails at this assignment through the generic
      // cast, not at the null check.
      TreeProgressCounterView treeProgressAndCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayoutOuter;
      ConstraintLayout treeProgressAndCountLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayoutOuter == null) {
        break missingId;
      }

      id = R.id.treesGrownLayout;
      StreakTextSwitcherView treesGrownLayout = ViewBindings.findChildViewById(rootView, id);
      if (treesGrownLayout == null) {
        break missingId;
      }

      id = R.id.treesGrownLayoutOuter;
      ConstraintLayout treesGrownLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (treesGrownLayoutOuter == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null; rootView and motionLayout receive
      // the same object.
      return new FragmentTreeCompletionBinding((SavingMotionLayout) rootView, closeBtn, ctaBtn,
          descriptionTv, devotionalCompleteTv, lottieView, motionLayout, streaksLayout,
          streaksLayoutOuter, treeProgressAndCountLayout, treeProgressAndCountLayoutOuter,
          treesGrownLayout, treesGrownLayoutOuter);
    }
    // For example, if treesGrownLayout is present but treesGrownLayoutOuter is not, id holds
    // R.id.treesGrownLayoutOuter and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
