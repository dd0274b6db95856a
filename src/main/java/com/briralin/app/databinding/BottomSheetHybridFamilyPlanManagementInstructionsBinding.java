/*
 * Binds a ConstraintLayout-rooted layout that holds a title, an intro, a steps label, a
 * BulletedListItemViewContainer, a conclusion, a Button and two guidelines. Either inflate
 * overload produces the view tree and hands it to bind. bind looks up all eight children by id in
 * order, stops at the first one not found and throws with that id's resource name, and otherwise
 * passes them to the private constructor. The resulting fields are final and non-null, and getRoot
 * returns the root for the caller to show.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.BulletedListItemViewContainer;

public final class BottomSheetHybridFamilyPlanManagementInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView familyPlanManagementInstructionsConclusion;

  @NonNull
  public final Button familyPlanManagementInstructionsCta;

  @NonNull
  public final TextView familyPlanManagementInstructionsIntro;

  /**
   * Declared as the project's container class, so the layout must place that class or a subclass
   * at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BulletedListItemViewContainer familyPlanManagementInstructionsStepsContainer;

  @NonNull
  public final TextView familyPlanManagementInstructionsStepsLabel;

  @NonNull
  public final TextView familyPlanManagementInstructionsTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private; bind is its only caller, and it calls it only after every lookup has returned
   * non-null.
   */
  private BottomSheetHybridFamilyPlanManagementInstructionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView familyPlanManagementInstructionsConclusion,
      @NonNull Button familyPlanManagementInstructionsCta,
      @NonNull TextView familyPlanManagementInstructionsIntro,
      @NonNull BulletedListItemViewContainer familyPlanManagementInstructionsStepsContainer,
      @NonNull TextView familyPlanManagementInstructionsStepsLabel,
      @NonNull TextView familyPlanManagementInstructionsTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.familyPlanManagementInstructionsConclusion = familyPlanManagementInstructionsConclusion;
    this.familyPlanManagementInstructionsCta = familyPlanManagementInstructionsCta;
    this.familyPlanManagementInstructionsIntro = familyPlanManagementInstructionsIntro;
    this.familyPlanManagementInstructionsStepsContainer = familyPlanManagementInstructionsStepsContainer;
    this.familyPlanManagementInstructionsStepsLabel = familyPlanManagementInstructionsStepsLabel;
    this.familyPlanManagementInstructionsTitle = familyPlanManagementInstructionsTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHybridFamilyPlanManagementInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHybridFamilyPlanManagementInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_hybrid_family_plan_management_instructions, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws even though the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetHybridFamilyPlanManagementInstructionsBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks out with id naming that view; if
    // both the conclusion and the button are absent, only the conclusion is reported.
    missingId: {
      id = R.id.familyPlanManagementInstructionsConclusion;
      TextView familyPlanManagementInstructionsConclusion = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanManagementInstructionsConclusion == null) {
        break missingId;
      }

      id = R.id.familyPlanManagementInstructionsCta;
      Button familyPlanManagementInstructionsCta = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanManagementInstructionsCta == null) {
        break missingId;
      }

      id = R.id.familyPlanManagementInstructionsIntro;
      TextView familyPlanManagementInstructionsIntro = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanManagementInstructionsIntro == null) {
        break missingId;
      }

      id = R.id.familyPlanManagementInstructionsStepsContainer;
      // A view with this id but of another class ends in ClassCastException here, not in the
      // missing-view error.
      BulletedListItemViewContainer familyPlanManagementInstructionsStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanManagementInstructionsStepsContainer == null) {
        break missingId;
      }

      id = R.id.familyPlanManagementInstructionsStepsLabel;
      TextView familyPlanManagementInstructionsStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanManagementInstructionsStepsLabel == null) {
        break missingId;
      }

      id = R.id.familyPlanManagementInstructionsTitle;
      TextView familyPlanManagementInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanManagementInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new BottomSheetHybridFamilyPlanManagementInstructionsBinding((ConstraintLayout) rootView,
          familyPlanManagementInstructionsConclusion, familyPlanManagementInstructionsCta,
          familyPlanManagementInstructionsIntro, familyPlanManagementInstructionsStepsContainer,
          familyPlanManagementInstructionsStepsLabel, familyPlanManagementInstructionsTitle,
          guidelineEnd, guidelineStart);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name of the
    // failed id, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so any caller of bind or inflate receives it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
