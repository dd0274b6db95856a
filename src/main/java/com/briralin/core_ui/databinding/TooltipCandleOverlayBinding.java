/*
 * Binds the candle tooltip overlay. This is a ConstraintLayout holding a Lottie animation, a
 * RecyclerView, several TextViews, two barriers, and two pairs of gamification card views, each
 * pair being a plain variant and a "with prayers" variant. inflate builds the view tree and
 * optionally adds it to a parent, then bind resolves the twelve child ids in a fixed order and
 * stores every view in a final field. Both variants of each card pair are required at bind time,
 * so the layout must contain all of them even if only one is shown. Any missing id makes bind
 * throw before an instance exists.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.gamification.RewardCardsView;
import com.briralin.core_ui.common_ui.gamification.RewardCardsWithPrayersView;
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsView;
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsWithPrayersView;

@SuppressWarnings("unused")
public final class TooltipCandleOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so this field and getRoot() return
   * one reference.
   */
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView keepItGoingTv;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView myJourneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rewardsCardV and rewardsCardWithPrayers are looked up independently; bind does not choose
   * between them, and both must be present.
   */
  @NonNull
  public final RewardCardsView rewardsCardV;

  @NonNull
  public final RewardCardsWithPrayersView rewardsCardWithPrayers;

  /**
   * Barrier is a constraint helper, not a drawn view; it is bound so callers can change its
   * referenced ids or visibility.
   */
  @NonNull
  public final Barrier rewardsCardsBarrier;

  @NonNull
  public final TextView seeAllTv;

  @NonNull
  public final Barrier spreadTheLoveBarrier;

  /**
   * Like the rewards pair, spreadTheLoveV and spreadTheLoveWithPrayers are both required and both
   * kept.
   */
  @NonNull
  public final SpreadTheLoveCardsView spreadTheLoveV;

  @NonNull
  public final SpreadTheLoveCardsWithPrayersView spreadTheLoveWithPrayers;

  @NonNull
  public final TextView treeTv;

  private TooltipCandleOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView keepItGoingTv,
      @NonNull LottieAnimationView lottieView, @NonNull TextView myJourneyTv,
      @NonNull RecyclerView recyclerView, @NonNull RewardCardsView rewardsCardV,
      @NonNull RewardCardsWithPrayersView rewardsCardWithPrayers,
      @NonNull Barrier rewardsCardsBarrier, @NonNull TextView seeAllTv,
      @NonNull Barrier spreadTheLoveBarrier, @NonNull SpreadTheLoveCardsView spreadTheLoveV,
      @NonNull SpreadTheLoveCardsWithPrayersView spreadTheLoveWithPrayers,
      @NonNull TextView treeTv) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.keepItGoingTv = keepItGoingTv;
    this.lottieView = lottieView;
    this.myJourneyTv = myJourneyTv;
    this.recyclerView = recyclerView;
    this.rewardsCardV = rewardsCardV;
    this.rewardsCardWithPrayers = rewardsCardWithPrayers;
    this.rewardsCardsBarrier = rewardsCardsBarrier;
    this.seeAllTv = seeAllTv;
    this.spreadTheLoveBarrier = spreadTheLoveBarrier;
    this.spreadTheLoveV = spreadTheLoveV;
    this.spreadTheLoveWithPrayers = spreadTheLoveWithPrayers;
    this.treeTv = treeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCandleOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCandleOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, and parent serves only for layout params. When
    // attachToParent is true, addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_candle_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCandleOverlayBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException rather than with the missing-view exception below.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.keepItGoingTv;
      TextView keepItGoingTv = ViewBindings.findChildViewById(rootView, id);
      if (keepItGoingTv == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.myJourneyTv;
      TextView myJourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (myJourneyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView is bound as is; any adapter or layout manager must be set by the caller after
      // bind returns.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rewardsCardV;
      RewardCardsView rewardsCardV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardV == null) {
        break missingId;
      }

      id = R.id.rewardsCardWithPrayers;
      // The declared custom class must match the view in the layout; a different class fails with
      // ClassCastException here rather than being reported as missing.
      RewardCardsWithPrayersView rewardsCardWithPrayers = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardWithPrayers == null) {
        break missingId;
      }

      id = R.id.rewardsCardsBarrier;
      Barrier rewardsCardsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardsBarrier == null) {
        break missingId;
      }

      id = R.id.seeAllTv;
      TextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      id = R.id.spreadTheLoveBarrier;
      Barrier spreadTheLoveBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spreadTheLoveBarrier == null) {
        break missingId;
      }

      id = R.id.spreadTheLoveV;
      SpreadTheLoveCardsView spreadTheLoveV = ViewBindings.findChildViewById(rootView, id);
      if (spreadTheLoveV == null) {
        break missingId;
      }

      id = R.id.spreadTheLoveWithPrayers;
      SpreadTheLoveCardsWithPrayersView spreadTheLoveWithPrayers = ViewBindings.findChildViewById(rootView, id);
      if (spreadTheLoveWithPrayers == null) {
        break missingId;
      }

      id = R.id.treeTv;
      TextView treeTv = ViewBindings.findChildViewById(rootView, id);
      if (treeTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is cast again, which yields the
      // same object already held in containerConstraintLayout.
      return new TooltipCandleOverlayBinding((ConstraintLayout) rootView, containerConstraintLayout,
          keepItGoingTv, lottieView, myJourneyTv, recyclerView, rewardsCardV,
          rewardsCardWithPrayers, rewardsCardsBarrier, seeAllTv, spreadTheLoveBarrier,
          spreadTheLoveV, spreadTheLoveWithPrayers, treeTv);
    }
    // Checks run in field order, so the message names only the earliest absent id. For example, if
    // seeAllTv and treeTv are both missing, the text ends in ":id/seeAllTv" and treeTv is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
