/*
 * Binds a ConstraintLayout-rooted section of five included action blocks, the same four as the
 * spread-the-love section plus one under prayerAction, each exposed as a nested binding.
 * inflate(inflater) delegates to the three-argument form with a null parent and no attachment.
 * That form inflates detached, attaches only on request, and passes the new root to bind. bind
 * finds each block's container by id in declaration order, wraps it immediately with its nested
 * bind, and fails with a NullPointerException naming the first id it cannot find.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewSpreadTheLoveWithPrayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding hybridUpgradeAction;

  @NonNull
  public final ViewGamificationActionOocBinding journalActionC;

  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding manageFamilyPlanAction;

  /**
   * Wrapped with the same binding class as the hybrid-upgrade, family-plan and refer blocks; only
   * journalActionC uses a different one.
   */
  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding prayerAction;

  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding referAction;

  private ViewSpreadTheLoveWithPrayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGamificationSpreadTheLoveActionBinding hybridUpgradeAction,
      @NonNull ViewGamificationActionOocBinding journalActionC,
      @NonNull ViewGamificationSpreadTheLoveActionBinding manageFamilyPlanAction,
      @NonNull ViewGamificationSpreadTheLoveActionBinding prayerAction,
      @NonNull ViewGamificationSpreadTheLoveActionBinding referAction) {
    this.rootView = rootView;
    this.hybridUpgradeAction = hybridUpgradeAction;
    this.journalActionC = journalActionC;
    this.manageFamilyPlanAction = manageFamilyPlanAction;
    this.prayerAction = prayerAction;
    this.referAction = referAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpreadTheLoveWithPrayersBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a root with no parent and must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpreadTheLoveWithPrayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that adding the root is governed only by attachToParent;
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_spread_the_love_with_prayers, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpreadTheLoveWithPrayersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups follow declaration order, so prayerAction is checked after manageFamilyPlanAction
    // and before referAction; an absent prayer block is reported only if the first three ids were
    // found.
    missingId: {
      id = R.id.hybridUpgradeAction;
      View hybridUpgradeAction = ViewBindings.findChildViewById(rootView, id);
      if (hybridUpgradeAction == null) {
        break missingId;
      }
      ViewGamificationSpreadTheLoveActionBinding binding_hybridUpgradeAction = ViewGamificationSpreadTheLoveActionBinding.bind(hybridUpgradeAction);

      id = R.id.journalActionC;
      View journalActionC = ViewBindings.findChildViewById(rootView, id);
      if (journalActionC == null) {
        break missingId;
      }
      ViewGamificationActionOocBinding binding_journalActionC = ViewGamificationActionOocBinding.bind(journalActionC);

      id = R.id.manageFamilyPlanAction;
      View manageFamilyPlanAction = ViewBindings.findChildViewById(rootView, id);
      if (manageFamilyPlanAction == null) {
        break missingId;
      }
      ViewGamificationSpreadTheLoveActionBinding binding_manageFamilyPlanAction = ViewGamificationSpreadTheLoveActionBinding.bind(manageFamilyPlanAction);

      id = R.id.prayerAction;
      View prayerAction = ViewBindings.findChildViewById(rootView, id);
      if (prayerAction == null) {
        break missingId;
      }
      // Wrapping happens immediately after each successful lookup, before the next id is checked.
      ViewGamificationSpreadTheLoveActionBinding binding_prayerAction = ViewGamificationSpreadTheLoveActionBinding.bind(prayerAction);

      id = R.id.referAction;
      View referAction = ViewBindings.findChildViewById(rootView, id);
      if (referAction == null) {
        break missingId;
      }
      ViewGamificationSpreadTheLoveActionBinding binding_referAction = ViewGamificationSpreadTheLoveActionBinding.bind(referAction);

      // The cast runs only after all five blocks are wrapped; a root of another class fails here
      // with ClassCastException.
      return new ViewSpreadTheLoveWithPrayersBinding((ConstraintLayout) rootView,
          binding_hybridUpgradeAction, binding_journalActionC, binding_manageFamilyPlanAction,
          binding_prayerAction, binding_referAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
