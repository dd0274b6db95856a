/*
 * Binds a ConstraintLayout-rooted section made of four included action blocks, exposing each as a
 * nested binding rather than a raw view. The one-argument inflate delegates to the three-argument
 * form with no parent; that form inflates detached, adds the result to the parent only on request,
 * and passes the new root to bind. bind finds each block's container by id and wraps it with the
 * matching nested bind before checking the next id. It returns the holder once all four are
 * wrapped, or throws a NullPointerException naming the first id it cannot find.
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

public final class ViewSpreadTheLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding hybridUpgradeAction;

  /**
   * Unlike the other three blocks, this one is wrapped by ViewGamificationActionOocBinding rather
   * than ViewGamificationSpreadTheLoveActionBinding.
   */
  @NonNull
  public final ViewGamificationActionOocBinding journalActionC;

  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding manageFamilyPlanAction;

  @NonNull
  public final ViewGamificationSpreadTheLoveActionBinding referAction;

  private ViewSpreadTheLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewGamificationSpreadTheLoveActionBinding hybridUpgradeAction,
      @NonNull ViewGamificationActionOocBinding journalActionC,
      @NonNull ViewGamificationSpreadTheLoveActionBinding manageFamilyPlanAction,
      @NonNull ViewGamificationSpreadTheLoveActionBinding referAction) {
    this.rootView = rootView;
    this.hybridUpgradeAction = hybridUpgradeAction;
    this.journalActionC = journalActionC;
    this.manageFamilyPlanAction = manageFamilyPlanAction;
    this.referAction = referAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpreadTheLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpreadTheLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment is decided only by the flag
    // below; a non-null parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.view_spread_the_love, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpreadTheLoveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.hybridUpgradeAction;
      View hybridUpgradeAction = ViewBindings.findChildViewById(rootView, id);
      if (hybridUpgradeAction == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so it runs before later ids
      // are checked.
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

      id = R.id.referAction;
      View referAction = ViewBindings.findChildViewById(rootView, id);
      if (referAction == null) {
        break missingId;
      }
      ViewGamificationSpreadTheLoveActionBinding binding_referAction = ViewGamificationSpreadTheLoveActionBinding.bind(referAction);

      // All four containers must be found before this cast; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new ViewSpreadTheLoveBinding((ConstraintLayout) rootView, binding_hybridUpgradeAction,
          binding_journalActionC, binding_manageFamilyPlanAction, binding_referAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
