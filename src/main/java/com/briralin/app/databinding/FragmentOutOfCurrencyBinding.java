/*
 * Binds the fragment_out_of_currency layout, a ConstraintLayout root, to typed fields for a Lottie
 * animation view, a CandleView, a close button, two reward card views, title and subtitle text,
 * and a barrier and guideline. inflate creates the tree and optionally attaches it. bind resolves
 * all nine children in a fixed order and throws, naming the first missing ID, before any instance
 * is built. All fields are final and set once in the private constructor.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;
import com.briralin.core_ui.common_ui.gamification.RewardCardsView;
import com.briralin.core_ui.common_ui.gamification.RewardCardsWithPrayersView;

public final class FragmentOutOfCurrencyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the view given to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView candleLottieView;

  @NonNull
  public final CandleView candleV;

  @NonNull
  public final ImageButton closeIb;

  /**
   * The barrier and the guideline are layout helpers without content, but bind treats them as
   * required like every other field.
   */
  @NonNull
  public final Barrier rewardCardsBarrier;

  @NonNull
  public final RewardCardsView rewardsCardV;

  @NonNull
  public final RewardCardsWithPrayersView rewardsCardWithPrayers;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final Guideline thirdOfScreenGuideline;

  @NonNull
  public final TextView titleTv;

  private FragmentOutOfCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView candleLottieView, @NonNull CandleView candleV,
      @NonNull ImageButton closeIb, @NonNull Barrier rewardCardsBarrier,
      @NonNull RewardCardsView rewardsCardV,
      @NonNull RewardCardsWithPrayersView rewardsCardWithPrayers, @NonNull TextView subtitleTv,
      @NonNull Guideline thirdOfScreenGuideline, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.candleLottieView = candleLottieView;
    this.candleV = candleV;
    this.closeIb = closeIb;
    this.rewardCardsBarrier = rewardCardsBarrier;
    this.rewardsCardV = rewardsCardV;
    this.rewardsCardWithPrayers = rewardsCardWithPrayers;
    this.subtitleTv = subtitleTv;
    this.thirdOfScreenGuideline = thirdOfScreenGuideline;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutOfCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned without parent layout params and must
    // be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; attachment is done
    // separately and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_out_of_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfCurrencyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks straight to the error below, skipping the remaining checks.
    // For example, if rewardsCardV and titleTv are both absent, only rewardsCardV is reported.
    missingId: {
      id = R.id.candleLottieView;
      LottieAnimationView candleLottieView = ViewBindings.findChildViewById(rootView, id);
      if (candleLottieView == null) {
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

      id = R.id.rewardCardsBarrier;
      Barrier rewardCardsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardsBarrier == null) {
        break missingId;
      }

      id = R.id.rewardsCardV;
      RewardCardsView rewardsCardV = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardV == null) {
        break missingId;
      }

      // The layout holds both RewardCardsView and RewardCardsWithPrayersView under separate IDs,
      // and neither is optional; a layout holding only one of them fails here or at the previous
      // check.
      id = R.id.rewardsCardWithPrayers;
      RewardCardsWithPrayersView rewardsCardWithPrayers = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardWithPrayers == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.thirdOfScreenGuideline;
      Guideline thirdOfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdOfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentOutOfCurrencyBinding((ConstraintLayout) rootView, candleLottieView, candleV,
          closeIb, rewardCardsBarrier, rewardsCardV, rewardsCardWithPrayers, subtitleTv,
          thirdOfScreenGuideline, titleTv);
    }
    // id holds the ID whose lookup returned null, and it is turned into its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
