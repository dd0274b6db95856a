/*
 * Binds the reward-cards layout with a fourth, prayer action card, plus a ConstraintLayout Group
 * and Barrier. The four cards are each wrapped in a nested ViewGamificationActionOocBinding; the
 * Group and Barrier are kept as plain views. inflate builds the ConstraintLayout root detached,
 * attaches it only when asked and then binds it. bind searches in a fixed order and throws on the
 * first absent id, so a returned binding holds all six.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewRewardCardsWithPrayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewGamificationActionOocBinding journalActionC;

  @NonNull
  public final ViewGamificationActionOocBinding paywallActionC;

  @NonNull
  public final ViewGamificationActionOocBinding prayerAction;

  @NonNull
  public final ViewGamificationActionOocBinding referActionC;

  @NonNull
  public final Group variantCGroup;

  @NonNull
  public final Barrier variantsBarrier;

  private ViewRewardCardsWithPrayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGamificationActionOocBinding journalActionC,
      @NonNull ViewGamificationActionOocBinding paywallActionC,
      @NonNull ViewGamificationActionOocBinding prayerAction,
      @NonNull ViewGamificationActionOocBinding referActionC, @NonNull Group variantCGroup,
      @NonNull Barrier variantsBarrier) {
    this.rootView = rootView;
    this.journalActionC = journalActionC;
    this.paywallActionC = paywallActionC;
    this.prayerAction = prayerAction;
    this.referActionC = referActionC;
    this.variantCGroup = variantCGroup;
    this.variantsBarrier = variantsBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardCardsWithPrayersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardCardsWithPrayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so root is the new ConstraintLayout rather than the
    // parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_reward_cards_with_prayers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardCardsWithPrayersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. For example, if all four cards exist but the Group does
    // not, id is left as the Group's id and the Barrier is never looked up.
    missingId: {
      id = R.id.journalActionC;
      View journalActionC = ViewBindings.findChildViewById(rootView, id);
      if (journalActionC == null) {
        break missingId;
      }
      // Each card's nested binding is built as soon as that card is found, so an exception from a
      // nested bind stops the remaining lookups.
      ViewGamificationActionOocBinding binding_journalActionC = ViewGamificationActionOocBinding.bind(journalActionC);

      id = R.id.paywallActionC;
      View paywallActionC = ViewBindings.findChildViewById(rootView, id);
      if (paywallActionC == null) {
        break missingId;
      }
      ViewGamificationActionOocBinding binding_paywallActionC = ViewGamificationActionOocBinding.bind(paywallActionC);

      id = R.id.prayerAction;
      View prayerAction = ViewBindings.findChildViewById(rootView, id);
      if (prayerAction == null) {
        break missingId;
      }
      ViewGamificationActionOocBinding binding_prayerAction = ViewGamificationActionOocBinding.bind(prayerAction);

      id = R.id.referActionC;
      View referActionC = ViewBindings.findChildViewById(rootView, id);
      if (referActionC == null) {
        break missingId;
      }
      ViewGamificationActionOocBinding binding_referActionC = ViewGamificationActionOocBinding.bind(referActionC);

      id = R.id.variantCGroup;
      // Group and Barrier are ConstraintLayout helper views; they are cast on assignment, so a
      // view with this id of another class throws a ClassCastException.
      Group variantCGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantCGroup == null) {
        break missingId;
      }

      id = R.id.variantsBarrier;
      Barrier variantsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (variantsBarrier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root class throws a
      // ClassCastException.
      return new ViewRewardCardsWithPrayersBinding((ConstraintLayout) rootView,
          binding_journalActionC, binding_paywallActionC, binding_prayerAction,
          binding_referActionC, variantCGroup, variantsBarrier);
    }
    // Only reached through a break; id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
