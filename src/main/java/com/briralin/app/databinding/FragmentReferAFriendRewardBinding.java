/*
 * Gives typed access to the views of the refer-a-friend reward layout, whose root must be a
 * MotionLayout. inflate creates the tree from R.layout.fragment_refer_a_friend_reward, attaches it
 * to the parent only if asked, and delegates to bind. bind resolves ten required children by id,
 * stopping at the first missing one with a NullPointerException that names it. After that, the
 * instance holds only non-null, final references and adds no state of its own.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;

public final class FragmentReferAFriendRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as motionLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView candleIv;

  @NonNull
  public final TextView candleQuantityTv;

  @NonNull
  public final CandleView candleV;

  @NonNull
  public final LottieAnimationView confettiAnimationView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Guideline discipleGuideline;

  @NonNull
  public final ImageView discipleIv;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Guideline subtitleGuideline;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is ever
   * null.
   */
  private FragmentReferAFriendRewardBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView candleIv, @NonNull TextView candleQuantityTv, @NonNull CandleView candleV,
      @NonNull LottieAnimationView confettiAnimationView, @NonNull Button continueBtn,
      @NonNull Guideline discipleGuideline, @NonNull ImageView discipleIv,
      @NonNull MotionLayout motionLayout, @NonNull Guideline subtitleGuideline,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.candleIv = candleIv;
    this.candleQuantityTv = candleQuantityTv;
    this.candleV = candleV;
    this.confettiAnimationView = confettiAnimationView;
    this.continueBtn = continueBtn;
    this.discipleGuideline = discipleGuideline;
    this.discipleIv = discipleIv;
    this.motionLayout = motionLayout;
    this.subtitleGuideline = subtitleGuideline;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAFriendRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAFriendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned root as the layout's own
    // top view, which bind and the MotionLayout cast depend on.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend_reward, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent must be true only when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAFriendRewardBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id still in 'id'.
    int id;
    // Success returns from inside this block; any break falls through to the throw below with id
    // still holding the failed lookup's value.
    missingId: {
      id = R.id.candleIv;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, which
      // is why the root is cast rather than looked up.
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

      id = R.id.discipleGuideline;
      Guideline discipleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discipleGuideline == null) {
        break missingId;
      }

      id = R.id.discipleIv;
      ImageView discipleIv = ViewBindings.findChildViewById(rootView, id);
      if (discipleIv == null) {
        break missingId;
      }

      // Taken from the root by cast, between two lookups; a non-MotionLayout root throws
      // ClassCastException here before the later children are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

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

      // Ten children have been found by this point; the root is cast a second time for the
      // rootView argument.
      return new FragmentReferAFriendRewardBinding((MotionLayout) rootView, candleIv,
          candleQuantityTv, candleV, confettiAnimationView, continueBtn, discipleGuideline,
          discipleIv, motionLayout, subtitleGuideline, subtitleTv, titleTv);
    }
    // Only the first missing id is reported: if discipleIv and titleTv are both absent, the
    // message names discipleIv alone, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
