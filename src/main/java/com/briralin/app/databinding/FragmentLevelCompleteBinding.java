/*
 * Binds the fragment_level_complete layout, a MotionLayout root holding many views. Among them are
 * a badge image, a candle image with its quantity text, a CandleView, a ChallengeProgressView, a
 * Lottie animation view, continue and close buttons, a guideline, and three image and text pairs
 * separated by two arrow images. inflate produces the view tree and bind walks it, requiring all
 * twenty-one child IDs in a fixed order before the object is created. Because every field is final
 * and non-null after construction, code using this binding can read any view without null checks.
 * The MotionLayout is stored twice, as the private root and as the public motionLayout field, and
 * both refer to one object.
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
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView;

public final class FragmentLevelCompleteBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind fills it from the same cast as the public motionLayout field, so the two
   * always refer to one object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final ImageView candleIv;

  @NonNull
  public final TextView candleQuantityTv;

  @NonNull
  public final CandleView candleV;

  @NonNull
  public final ChallengeProgressView challengeProgressView;

  @NonNull
  public final TextView challengeTitleTv;

  @NonNull
  public final ImageButton closeIb;

  /**
   * Found by ID like the plain views, so the Lottie library's view class must be the one declared
   * in the layout for this field's type to match.
   */
  @NonNull
  public final LottieAnimationView confettiAnimationView;

  @NonNull
  public final Button continueBtn;

  /**
   * The arrow images and the first, second and third badge image and text pairs each have their
   * own ID, and each is required; removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView firstArrowRightIv;

  @NonNull
  public final ImageView firstBadgeIv;

  @NonNull
  public final TextView firstBadgeTv;

  /**
   * A Guideline is a layout helper with no visible content, yet it is still a required field, so
   * the layout must keep this ID.
   */
  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final ImageView iconBehindProgressView;

  @NonNull
  public final TextView levelDescriptionTv;

  /**
   * This is not found by ID but is the root view cast to MotionLayout, so it is never reported
   * missing and equals getRoot().
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView plusLabel;

  @NonNull
  public final ImageView secondArrowRightIv;

  @NonNull
  public final ImageView secondBadgeIv;

  @NonNull
  public final TextView secondBadgeTv;

  @NonNull
  public final ImageView thirdBadgeIv;

  @NonNull
  public final TextView thirdBadgeTv;

  /**
   * The parameter order matches the order in which bind looks the views up, and the constructor
   * only stores them. It is private, so bind is the sole way to obtain an instance.
   */
  private FragmentLevelCompleteBinding(@NonNull MotionLayout rootView, @NonNull ImageView badgeIv,
      @NonNull ImageView candleIv, @NonNull TextView candleQuantityTv, @NonNull CandleView candleV,
      @NonNull ChallengeProgressView challengeProgressView, @NonNull TextView challengeTitleTv,
      @NonNull ImageButton closeIb, @NonNull LottieAnimationView confettiAnimationView,
      @NonNull Button continueBtn, @NonNull ImageView firstArrowRightIv,
      @NonNull ImageView firstBadgeIv, @NonNull TextView firstBadgeTv,
      @NonNull Guideline halfGuideline, @NonNull ImageView iconBehindProgressView,
      @NonNull TextView levelDescriptionTv, @NonNull MotionLayout motionLayout,
      @NonNull TextView plusLabel, @NonNull ImageView secondArrowRightIv,
      @NonNull ImageView secondBadgeIv, @NonNull TextView secondBadgeTv,
      @NonNull ImageView thirdBadgeIv, @NonNull TextView thirdBadgeTv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.candleIv = candleIv;
    this.candleQuantityTv = candleQuantityTv;
    this.candleV = candleV;
    this.challengeProgressView = challengeProgressView;
    this.challengeTitleTv = challengeTitleTv;
    this.closeIb = closeIb;
    this.confettiAnimationView = confettiAnimationView;
    this.continueBtn = continueBtn;
    this.firstArrowRightIv = firstArrowRightIv;
    this.firstBadgeIv = firstBadgeIv;
    this.firstBadgeTv = firstBadgeTv;
    this.halfGuideline = halfGuideline;
    this.iconBehindProgressView = iconBehindProgressView;
    this.levelDescriptionTv = levelDescriptionTv;
    this.motionLayout = motionLayout;
    this.plusLabel = plusLabel;
    this.secondArrowRightIv = secondArrowRightIv;
    this.secondBadgeIv = secondBadgeIv;
    this.secondBadgeTv = secondBadgeTv;
    this.thirdBadgeIv = thirdBadgeIv;
    this.thirdBadgeTv = thirdBadgeTv;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, so the returned root has no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot is false. The next lines
    // attach the root when requested, so bind always receives the inflated root rather than the
    // parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelCompleteBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the constructor call to the error code below. Because checks
    // run top to bottom, if for example both candleV and thirdBadgeTv were absent, the exception
    // would name candleV.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID that
      // returned null.
      id = R.id.badgeIv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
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

      id = R.id.challengeProgressView;
      ChallengeProgressView challengeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressView == null) {
        break missingId;
      }

      id = R.id.challengeTitleTv;
      TextView challengeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTv == null) {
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

      id = R.id.firstArrowRightIv;
      ImageView firstArrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (firstArrowRightIv == null) {
        break missingId;
      }

      id = R.id.firstBadgeIv;
      ImageView firstBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (firstBadgeIv == null) {
        break missingId;
      }

      id = R.id.firstBadgeTv;
      TextView firstBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (firstBadgeTv == null) {
        break missingId;
      }

      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.iconBehindProgressView;
      ImageView iconBehindProgressView = ViewBindings.findChildViewById(rootView, id);
      if (iconBehindProgressView == null) {
        break missingId;
      }

      id = R.id.levelDescriptionTv;
      TextView levelDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (levelDescriptionTv == null) {
        break missingId;
      }

      // The root is taken as the MotionLayout itself, with no child search, because the lookups
      // only look inside the root. A root of another type throws a ClassCastException here, after
      // the fifteen earlier views were found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.plusLabel;
      TextView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      id = R.id.secondArrowRightIv;
      ImageView secondArrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (secondArrowRightIv == null) {
        break missingId;
      }

      id = R.id.secondBadgeIv;
      ImageView secondBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (secondBadgeIv == null) {
        break missingId;
      }

      id = R.id.secondBadgeTv;
      TextView secondBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (secondBadgeTv == null) {
        break missingId;
      }

      id = R.id.thirdBadgeIv;
      ImageView thirdBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdBadgeIv == null) {
        break missingId;
      }

      id = R.id.thirdBadgeTv;
      TextView thirdBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdBadgeTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one child lookups succeed; the root is cast a second time
      // for the private field, and the result is the same object as motionLayout.
      return new FragmentLevelCompleteBinding((MotionLayout) rootView, badgeIv, candleIv,
          candleQuantityTv, candleV, challengeProgressView, challengeTitleTv, closeIb,
          confettiAnimationView, continueBtn, firstArrowRightIv, firstBadgeIv, firstBadgeTv,
          halfGuideline, iconBehindProgressView, levelDescriptionTv, motionLayout, plusLabel,
          secondArrowRightIv, secondBadgeIv, secondBadgeTv, thirdBadgeIv, thirdBadgeTv);
    }
    // Resolves the failing numeric ID to its resource name, so the NullPointerException message
    // names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
