/*
 * Binds the reward-cards layout, whose root is a ConstraintLayout holding three action cards. Each
 * card is found by id and wrapped in its own ViewGamificationActionOocBinding, so callers reach a
 * card's inner views through a nested binding. inflate builds the root detached, attaches it only
 * on request, then binds it; bind stops at the first card that is missing.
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

public final class ViewRewardCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewGamificationActionOocBinding journalActionC;

  @NonNull
  public final ViewGamificationActionOocBinding paywallActionC;

  @NonNull
  public final ViewGamificationActionOocBinding referActionC;

  private ViewRewardCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGamificationActionOocBinding journalActionC,
      @NonNull ViewGamificationActionOocBinding paywallActionC,
      @NonNull ViewGamificationActionOocBinding referActionC) {
    this.rootView = rootView;
    this.journalActionC = journalActionC;
    this.paywallActionC = paywallActionC;
    this.referActionC = referActionC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so root is the new ConstraintLayout rather than the
    // parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_reward_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardCardsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the card being looked up, so after a break the message names the first absent card.
    missingId: {
      id = R.id.journalActionC;
      View journalActionC = ViewBindings.findChildViewById(rootView, id);
      if (journalActionC == null) {
        break missingId;
      }
      // The nested binding is built right after its card is found, so any exception from the
      // nested bind propagates before the later cards are searched.
      ViewGamificationActionOocBinding binding_journalActionC = ViewGamificationActionOocBinding.bind(journalActionC);

      id = R.id.paywallActionC;
      View paywallActionC = ViewBindings.findChildViewById(rootView, id);
      if (paywallActionC == null) {
        break missingId;
      }
      ViewGamificationActionOocBinding binding_paywallActionC = ViewGamificationActionOocBinding.bind(paywallActionC);

      id = R.id.referActionC;
      View referActionC = ViewBindings.findChildViewById(rootView, id);
      if (referActionC == null) {
        break missingId;
      }
      ViewGamificationActionOocBinding binding_referActionC = ViewGamificationActionOocBinding.bind(referActionC);

      // The cast needs the root to be a ConstraintLayout; any other root class throws a
      // ClassCastException here.
      return new ViewRewardCardsBinding((ConstraintLayout) rootView, binding_journalActionC,
          binding_paywallActionC, binding_referActionC);
    }
    // Only reached through a break; the numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
