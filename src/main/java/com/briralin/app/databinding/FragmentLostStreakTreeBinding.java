/*
 * Collects the fifteen views of the fragment_lost_streak_tree layout into one object with final
 * typed fields, so a screen can drive its images, texts, repair button and loader without further
 * lookups. Inflation and binding are split: inflate turns the layout into a view tree, attaches it
 * only on request, and then delegates to bind, which also works on a tree inflated elsewhere. bind
 * checks the children one by one in a fixed order, and the constructor runs only after every
 * lookup has returned a view, so no field is ever null. The root is kept private and exposed
 * through getRoot.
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

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentLostStreakTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokenStreakIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView currentDayCircleViewIv;

  @NonNull
  public final TextView currentDayLetterTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Button repairMyStreakButton;

  @NonNull
  public final TextView repairYourStreakTv;

  @NonNull
  public final ImageView streakBackgroundIv;

  /**
   * The three bolt views and the three ring views below each have their own id and are looked up
   * and checked separately. Removing any one of them from the layout makes bind throw instead of
   * leaving a gap.
   */
  @NonNull
  public final ImageView streakBoltFirst;

  @NonNull
  public final ImageView streakBoltSecond;

  @NonNull
  public final ImageView streakBoltThird;

  @NonNull
  public final ImageView streakRingFirst;

  @NonNull
  public final ImageView streakRingSecond;

  @NonNull
  public final ImageView streakRingThird;

  /**
   * Private, so every instance goes through the checks in bind. It only stores the references it
   * is given.
   */
  private FragmentLostStreakTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brokenStreakIv, @NonNull ImageView closeIv,
      @NonNull ImageView currentDayCircleViewIv, @NonNull TextView currentDayLetterTv,
      @NonNull TextView descriptionTv, @NonNull LottieLoaderView loadingIndicator,
      @NonNull Button repairMyStreakButton, @NonNull TextView repairYourStreakTv,
      @NonNull ImageView streakBackgroundIv, @NonNull ImageView streakBoltFirst,
      @NonNull ImageView streakBoltSecond, @NonNull ImageView streakBoltThird,
      @NonNull ImageView streakRingFirst, @NonNull ImageView streakRingSecond,
      @NonNull ImageView streakRingThird) {
    this.rootView = rootView;
    this.brokenStreakIv = brokenStreakIv;
    this.closeIv = closeIv;
    this.currentDayCircleViewIv = currentDayCircleViewIv;
    this.currentDayLetterTv = currentDayLetterTv;
    this.descriptionTv = descriptionTv;
    this.loadingIndicator = loadingIndicator;
    this.repairMyStreakButton = repairMyStreakButton;
    this.repairYourStreakTv = repairYourStreakTv;
    this.streakBackgroundIv = streakBackgroundIv;
    this.streakBoltFirst = streakBoltFirst;
    this.streakBoltSecond = streakBoltSecond;
    this.streakBoltThird = streakBoltThird;
    this.streakRingFirst = streakRingFirst;
    this.streakRingSecond = streakRingSecond;
    this.streakRingThird = streakRingThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received; every field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentLostStreakTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostStreakTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. Attaching, when wanted,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lost_streak_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostStreakTreeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one in that order,
    // not necessarily the earliest one in the layout file.
    missingId: {
      id = R.id.brokenStreakIv;
      ImageView brokenStreakIv = ViewBindings.findChildViewById(rootView, id);
      if (brokenStreakIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.currentDayCircleViewIv;
      ImageView currentDayCircleViewIv = ViewBindings.findChildViewById(rootView, id);
      if (currentDayCircleViewIv == null) {
        break missingId;
      }

      id = R.id.currentDayLetterTv;
      TextView currentDayLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (currentDayLetterTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.repairMyStreakButton;
      // Typed as Button. A view with this id but of another class throws ClassCastException from
      // the implicit cast, not the missing-view error.
      Button repairMyStreakButton = ViewBindings.findChildViewById(rootView, id);
      if (repairMyStreakButton == null) {
        break missingId;
      }

      id = R.id.repairYourStreakTv;
      TextView repairYourStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (repairYourStreakTv == null) {
        break missingId;
      }

      id = R.id.streakBackgroundIv;
      ImageView streakBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (streakBackgroundIv == null) {
        break missingId;
      }

      id = R.id.streakBoltFirst;
      ImageView streakBoltFirst = ViewBindings.findChildViewById(rootView, id);
      if (streakBoltFirst == null) {
        break missingId;
      }

      id = R.id.streakBoltSecond;
      ImageView streakBoltSecond = ViewBindings.findChildViewById(rootView, id);
      if (streakBoltSecond == null) {
        break missingId;
      }

      id = R.id.streakBoltThird;
      ImageView streakBoltThird = ViewBindings.findChildViewById(rootView, id);
      if (streakBoltThird == null) {
        break missingId;
      }

      id = R.id.streakRingFirst;
      ImageView streakRingFirst = ViewBindings.findChildViewById(rootView, id);
      if (streakRingFirst == null) {
        break missingId;
      }

      id = R.id.streakRingSecond;
      ImageView streakRingSecond = ViewBindings.findChildViewById(rootView, id);
      if (streakRingSecond == null) {
        break missingId;
      }

      id = R.id.streakRingThird;
      ImageView streakRingThird = ViewBindings.findChildViewById(rootView, id);
      if (streakRingThird == null) {
        break missingId;
      }

      // Fifteen references plus the root reach the constructor by position, and several share a
      // type. Reordering these arguments would still compile but would bind views to the wrong
      // fields.
      return new FragmentLostStreakTreeBinding((ConstraintLayout) rootView, brokenStreakIv, closeIv,
          currentDayCircleViewIv, currentDayLetterTv, descriptionTv, loadingIndicator,
          repairMyStreakButton, repairYourStreakTv, streakBackgroundIv, streakBoltFirst,
          streakBoltSecond, streakBoltThird, streakRingFirst, streakRingSecond, streakRingThird);
    }
    // Only a break lands here. For example, with the first ten views present and streakBoltSecond
    // absent, id equals R.id.streakBoltSecond and the message ends in id/streakBoltSecond.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers need no null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
