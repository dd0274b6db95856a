/*
 * Binds the referred-friend reward layout, the largest of these screens, to final typed references
 * for sixteen child views plus its MotionLayout root. inflate loads
 * R.layout.fragment_referred_friend_reward, optionally adds it to the given parent, and passes the
 * root to bind. bind checks each child id in declaration order and builds the instance only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * fakeExclusiveContentTv is as mandatory as every other child, so a layout that drops it fails to
 * bind.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;

public final class FragmentReferredFriendRewardBinding implements ViewBinding {
  /**
   * Kept separately from motionLayout, though both hold the same view, so getRoot can satisfy
   * ViewBinding with the narrower MotionLayout return type.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Guideline bigCandleGuideline;

  @NonNull
  public final ImageView bigCandleIv;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final ImageView candleIv;

  @NonNull
  public final TextView candleQuantityTv;

  @NonNull
  public final CandleView candleV;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final LottieAnimationView confettiAnimationView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView exclusiveContentTv;

  @NonNull
  public final TextView fakeExclusiveContentTv;

  /**
   * Always the root view itself; bind casts the root instead of searching for it, so it is never a
   * child.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView repairStreakTv;

  @NonNull
  public final Guideline subtitleGuideline;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userTv;

  /**
   * Reachable only through bind, which guarantees every reference passed in is non-null and of the
   * declared type.
   */
  private FragmentReferredFriendRewardBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline bigCandleGuideline, @NonNull ImageView bigCandleIv,
      @NonNull Guideline buttonGuideline, @NonNull ImageView candleIv,
      @NonNull TextView candleQuantityTv, @NonNull CandleView candleV,
      @NonNull ImageButton closeIb, @NonNull LottieAnimationView confettiAnimationView,
      @NonNull Button continueBtn, @NonNull TextView exclusiveContentTv,
      @NonNull TextView fakeExclusiveContentTv, @NonNull MotionLayout motionLayout,
      @NonNull TextView repairStreakTv, @NonNull Guideline subtitleGuideline,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.bigCandleGuideline = bigCandleGuideline;
    this.bigCandleIv = bigCandleIv;
    this.buttonGuideline = buttonGuideline;
    this.candleIv = candleIv;
    this.candleQuantityTv = candleQuantityTv;
    this.candleV = candleV;
    this.closeIb = closeIb;
    this.confettiAnimationView = confettiAnimationView;
    this.continueBtn = continueBtn;
    this.exclusiveContentTv = exclusiveContentTv;
    this.fakeExclusiveContentTv = fakeExclusiveContentTv;
    this.motionLayout = motionLayout;
    this.repairStreakTv = repairStreakTv;
    this.subtitleGuideline = subtitleGuideline;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferredFriendRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferredFriendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; passing true would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_referred_friend_reward, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so an inflated layout with a missing child is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentReferredFriendRewardBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id still in 'id'.
    int id;
    // Each null result breaks out of this labelled block, skipping the constructor call, so the
    // statements after the block run only when a lookup failed.
    missingId: {
      id = R.id.bigCandleGuideline;
      // findChildViewById searches below the root; guidelines are looked up like any other view,
      // so each one must carry its id in the layout.
      Guideline bigCandleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bigCandleGuideline == null) {
        break missingId;
      }

      id = R.id.bigCandleIv;
      ImageView bigCandleIv = ViewBindings.findChildViewById(rootView, id);
      if (bigCandleIv == null) {
        break missingId;
      }

      id = R.id.buttonGuideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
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

      id = R.id.confettiAnimationView;
      LottieAnimationView confettiAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimationView == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.exclusiveContentTv;
      TextView exclusiveContentTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveContentTv == null) {
        break missingId;
      }

      id = R.id.fakeExclusiveContentTv;
      // Checked and stored like every other field; nothing in this class treats this view
      // differently from exclusiveContentTv.
      TextView fakeExclusiveContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fakeExclusiveContentTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the first eleven lookups have
      // passed but before the remaining five are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.repairStreakTv;
      TextView repairStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (repairStreakTv == null) {
        break missingId;
      }

      id = R.id.subtitleGuideline;
      Guideline subtitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; both the rootView and motionLayout
      // arguments are the same cast root.
      return new FragmentReferredFriendRewardBinding((MotionLayout) rootView, bigCandleGuideline,
          bigCandleIv, buttonGuideline, candleIv, candleQuantityTv, candleV, closeIb,
          confettiAnimationView, continueBtn, exclusiveContentTv, fakeExclusiveContentTv,
          motionLayout, repairStreakTv, subtitleGuideline, subtitleTv, titleTv, userTv);
    }
    // The message uses the package:type/entry name, so a missing userTv produces text ending in
    // id/userTv, and only the first failure in the order above is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
