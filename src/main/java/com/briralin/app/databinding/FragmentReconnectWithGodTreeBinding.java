/*
 * Binds the reconnect-with-God-tree layout to typed, final view references so callers skip
 * repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_reconnect_with_god_tree, optionally attach it to a parent, and hand the root
 * to bind. bind looks up each required child in a fixed order and passes them all to the private
 * constructor. The first absent view aborts with a NullPointerException naming its id. The root
 * must be a MotionLayout, and getRoot returns that same object.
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
import com.briralin.app.views.CircularWeekView;
import com.briralin.core_ui.common_ui.CandleView;

public final class FragmentReconnectWithGodTreeBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView candleCountTv;

  @NonNull
  public final ImageView candleIv;

  @NonNull
  public final CandleView candleWalletCard;

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView messageTv;

  /**
   * Not found by id: bind casts the root itself, so this always refers to the same view that
   * getRoot returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LottieAnimationView treeLottieView;

  @NonNull
  public final Button unlockDailyWorshipBtn;

  @NonNull
  public final CircularWeekView weekStreak;

  private FragmentReconnectWithGodTreeBinding(@NonNull MotionLayout rootView,
      @NonNull TextView candleCountTv, @NonNull ImageView candleIv,
      @NonNull CandleView candleWalletCard, @NonNull ImageButton closeIv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView messageTv, @NonNull MotionLayout motionLayout, @NonNull TextView titleTv,
      @NonNull LottieAnimationView treeLottieView, @NonNull Button unlockDailyWorshipBtn,
      @NonNull CircularWeekView weekStreak) {
    this.rootView = rootView;
    this.candleCountTv = candleCountTv;
    this.candleIv = candleIv;
    this.candleWalletCard = candleWalletCard;
    this.closeIv = closeIv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.messageTv = messageTv;
    this.motionLayout = motionLayout;
    this.titleTv = titleTv;
    this.treeLottieView = treeLottieView;
    this.unlockDailyWorshipBtn = unlockDailyWorshipBtn;
    this.weekStreak = weekStreak;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconnectWithGodTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconnectWithGodTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies matching LayoutParams, and
    // attaching is done by hand below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reconnect_with_god_tree, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconnectWithGodTreeBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id still in 'id'.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return at its end, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.candleCountTv;
      // The lookup order decides which id is reported when several are absent: if both
      // candleCountTv and titleTv are missing, only candleCountTv is named.
      TextView candleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (candleCountTv == null) {
        break missingId;
      }

      id = R.id.candleIv;
      ImageView candleIv = ViewBindings.findChildViewById(rootView, id);
      if (candleIv == null) {
        break missingId;
      }

      id = R.id.candleWalletCard;
      CandleView candleWalletCard = ViewBindings.findChildViewById(rootView, id);
      if (candleWalletCard == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageButton closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // There is no null check here; a root that is not a MotionLayout fails with
      // ClassCastException instead of the missing-view error.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.treeLottieView;
      LottieAnimationView treeLottieView = ViewBindings.findChildViewById(rootView, id);
      if (treeLottieView == null) {
        break missingId;
      }

      id = R.id.unlockDailyWorshipBtn;
      Button unlockDailyWorshipBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockDailyWorshipBtn == null) {
        break missingId;
      }

      id = R.id.weekStreak;
      CircularWeekView weekStreak = ViewBindings.findChildViewById(rootView, id);
      if (weekStreak == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null; rootView and motionLayout
      // receive the same object.
      return new FragmentReconnectWithGodTreeBinding((MotionLayout) rootView, candleCountTv,
          candleIv, candleWalletCard, closeIv, guidelineEnd, guidelineStart, messageTv,
          motionLayout, titleTv, treeLottieView, unlockDailyWorshipBtn, weekStreak);
    }
    // getResourceName gives the package:type/entry form, so a missing weekStreak yields a message
    // ending in id/weekStreak rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
