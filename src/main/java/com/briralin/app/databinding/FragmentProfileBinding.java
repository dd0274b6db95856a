/*
 * Inflates or wraps the fragment_profile layout and resolves its toolbar, app bar, scroll
 * container, buttons, promo text, reward and spread-the-love card views and two included
 * sub-layouts into final fields. Both inflate overloads end in bind, which performs every lookup
 * before the private constructor runs, so an instance exists only when all views were found.
 * Callers use getRoot as the fragment's view and read the public fields directly. The two included
 * layouts are exposed as their own binding objects rather than as plain views.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.gamification.RewardCardsView;
import com.briralin.core_ui.common_ui.gamification.RewardCardsWithPrayersView;
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsView;
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsWithPrayersView;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_profile, each looked up once by id.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its ConstraintLayout type, so callers get the
   * root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView container;

  /**
   * Holds the binding object for the included stats layout, not the included view itself; that
   * binding's own fields reach the views inside it.
   */
  @NonNull
  public final LayoutGamificationStatsBinding gamificationUserStats;

  @NonNull
  public final LayoutRewardsProfileBinding profileContainer;

  @NonNull
  public final TextView promoCodeTv;

  @NonNull
  public final ImageButton reminderButton;

  @NonNull
  public final RewardCardsView rewardCardsV;

  @NonNull
  public final RewardCardsWithPrayersView rewardCardsWithPrayers;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final SpreadTheLoveCardsView spreadTheLoveV;

  @NonNull
  public final SpreadTheLoveCardsWithPrayersView spreadTheLoveWithPrayers;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull NestedScrollView container,
      @NonNull LayoutGamificationStatsBinding gamificationUserStats,
      @NonNull LayoutRewardsProfileBinding profileContainer, @NonNull TextView promoCodeTv,
      @NonNull ImageButton reminderButton, @NonNull RewardCardsView rewardCardsV,
      @NonNull RewardCardsWithPrayersView rewardCardsWithPrayers,
      @NonNull ImageButton settingsButton, @NonNull SpreadTheLoveCardsView spreadTheLoveV,
      @NonNull SpreadTheLoveCardsWithPrayersView spreadTheLoveWithPrayers,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.gamificationUserStats = gamificationUserStats;
    this.profileContainer = profileContainer;
    this.promoCodeTv = promoCodeTv;
    this.reminderButton = reminderButton;
    this.rewardCardsV = rewardCardsV;
    this.rewardCardsWithPrayers = rewardCardsWithPrayers;
    this.settingsButton = settingsButton;
    this.spreadTheLoveV = spreadTheLoveV;
    this.spreadTheLoveWithPrayers = spreadTheLoveWithPrayers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to resolve the root's layout
    // parameters against; use the three-argument form when the root will be placed in a known
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than parent; the parent still supplies layout parameters, and attaching is done separately
    // with addView so bind receives the correct view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null on this path even
      // though the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found; the return at the end of the block is reached only when all twelve
    // lookups succeed.
    missingId: {
      id = R.id.appBar;
      // The lookup's result is typed by the variable it is assigned to, so a view of a different
      // class under this id fails with ClassCastException here rather than later at use.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gamificationUserStats;
      View gamificationUserStats = ViewBindings.findChildViewById(rootView, id);
      if (gamificationUserStats == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; any exception thrown inside that call
      // propagates out of this bind unchanged.
      LayoutGamificationStatsBinding binding_gamificationUserStats = LayoutGamificationStatsBinding.bind(gamificationUserStats);

      id = R.id.profileContainer;
      View profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }
      LayoutRewardsProfileBinding binding_profileContainer = LayoutRewardsProfileBinding.bind(profileContainer);

      id = R.id.promoCodeTv;
      TextView promoCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTv == null) {
        break missingId;
      }

      id = R.id.reminderButton;
      ImageButton reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.rewardCardsV;
      RewardCardsView rewardCardsV = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardsV == null) {
        break missingId;
      }

      id = R.id.rewardCardsWithPrayers;
      RewardCardsWithPrayersView rewardCardsWithPrayers = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardsWithPrayers == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs after all lookups, so a
      // missing view is reported before a wrong root type would be.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appBar, container,
          binding_gamificationUserStats, binding_profileContainer, promoCodeTv, reminderButton,
          rewardCardsV, rewardCardsWithPrayers, settingsButton, spreadTheLoveV, spreadTheLoveWithPrayers,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, if
    // settingsButton is absent after the first eight lookups succeed, the message ends in
    // id/settingsButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
