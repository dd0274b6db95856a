/*
 * Wraps a layout whose root is a ConstraintLayout so callers reach its child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads produce the view tree and
 * hand it to bind. bind resolves every child by id in a fixed order and passes the results to the
 * private constructor, so an instance exists only once all eighteen child views were found. The
 * fields hold a Button, a logo ImageView, a title and subtitle, six icon-and-text rows and two
 * guidelines, and getRoot returns the root for the caller to place on screen. After construction
 * an instance holds no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetHybridFamilyPlanDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another root class fails there rather than here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding keeps referring to
   * the views it was built from; binding a freshly inflated tree needs a new instance.
   */
  @NonNull
  public final Button familyPlanDetailsCta;

  @NonNull
  public final ImageView familyPlanDetailsBriralinLogo;

  /**
   * Rows 1 to 6 each pair an ImageView with a TextView, and bind checks each row's icon before its
   * text.
   */
  @NonNull
  public final ImageView familyPlanDetailsItem1Icon;

  @NonNull
  public final TextView familyPlanDetailsItem1Text;

  @NonNull
  public final ImageView familyPlanDetailsItem2Icon;

  @NonNull
  public final TextView familyPlanDetailsItem2Text;

  @NonNull
  public final ImageView familyPlanDetailsItem3Icon;

  @NonNull
  public final TextView familyPlanDetailsItem3Text;

  @NonNull
  public final ImageView familyPlanDetailsItem4Icon;

  @NonNull
  public final TextView familyPlanDetailsItem4Text;

  @NonNull
  public final ImageView familyPlanDetailsItem5Icon;

  @NonNull
  public final TextView familyPlanDetailsItem5Text;

  @NonNull
  public final ImageView familyPlanDetailsItem6Icon;

  @NonNull
  public final TextView familyPlanDetailsItem6Text;

  @NonNull
  public final TextView familyPlanDetailsSubtitle;

  @NonNull
  public final TextView familyPlanDetailsTitle;

  /**
   * Guidelines are ConstraintLayout helpers that other views constrain against; they are looked up
   * like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private BottomSheetHybridFamilyPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button familyPlanDetailsCta, @NonNull ImageView familyPlanDetailsBriralinLogo,
      @NonNull ImageView familyPlanDetailsItem1Icon, @NonNull TextView familyPlanDetailsItem1Text,
      @NonNull ImageView familyPlanDetailsItem2Icon, @NonNull TextView familyPlanDetailsItem2Text,
      @NonNull ImageView familyPlanDetailsItem3Icon, @NonNull TextView familyPlanDetailsItem3Text,
      @NonNull ImageView familyPlanDetailsItem4Icon, @NonNull TextView familyPlanDetailsItem4Text,
      @NonNull ImageView familyPlanDetailsItem5Icon, @NonNull TextView familyPlanDetailsItem5Text,
      @NonNull ImageView familyPlanDetailsItem6Icon, @NonNull TextView familyPlanDetailsItem6Text,
      @NonNull TextView familyPlanDetailsSubtitle, @NonNull TextView familyPlanDetailsTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.familyPlanDetailsCta = familyPlanDetailsCta;
    this.familyPlanDetailsBriralinLogo = familyPlanDetailsBriralinLogo;
    this.familyPlanDetailsItem1Icon = familyPlanDetailsItem1Icon;
    this.familyPlanDetailsItem1Text = familyPlanDetailsItem1Text;
    this.familyPlanDetailsItem2Icon = familyPlanDetailsItem2Icon;
    this.familyPlanDetailsItem2Text = familyPlanDetailsItem2Text;
    this.familyPlanDetailsItem3Icon = familyPlanDetailsItem3Icon;
    this.familyPlanDetailsItem3Text = familyPlanDetailsItem3Text;
    this.familyPlanDetailsItem4Icon = familyPlanDetailsItem4Icon;
    this.familyPlanDetailsItem4Text = familyPlanDetailsItem4Text;
    this.familyPlanDetailsItem5Icon = familyPlanDetailsItem5Icon;
    this.familyPlanDetailsItem5Text = familyPlanDetailsItem5Text;
    this.familyPlanDetailsItem6Icon = familyPlanDetailsItem6Icon;
    this.familyPlanDetailsItem6Text = familyPlanDetailsItem6Text;
    this.familyPlanDetailsSubtitle = familyPlanDetailsSubtitle;
    this.familyPlanDetailsTitle = familyPlanDetailsTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHybridFamilyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHybridFamilyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent's type, while leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_hybrid_family_plan_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned straight to its declared class, so a view with the
   * right id but a different class fails with ClassCastException instead of the missing-view error
   * below.
   */
  @NonNull
  public static BottomSheetHybridFamilyPlanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still holding the lookup that failed. Only the first missing view is reported, so
    // the lookup order decides which one is named: if both guidelines are absent, guideline_end is
    // the one reported.
    missingId: {
      id = R.id.familyPlanDetailsCta;
      Button familyPlanDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsCta == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsBriralinLogo;
      ImageView familyPlanDetailsBriralinLogo = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsBriralinLogo == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem1Icon;
      ImageView familyPlanDetailsItem1Icon = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem1Icon == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem1Text;
      TextView familyPlanDetailsItem1Text = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem1Text == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem2Icon;
      ImageView familyPlanDetailsItem2Icon = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem2Icon == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem2Text;
      TextView familyPlanDetailsItem2Text = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem2Text == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem3Icon;
      ImageView familyPlanDetailsItem3Icon = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem3Icon == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem3Text;
      TextView familyPlanDetailsItem3Text = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem3Text == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem4Icon;
      ImageView familyPlanDetailsItem4Icon = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem4Icon == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem4Text;
      TextView familyPlanDetailsItem4Text = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem4Text == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem5Icon;
      ImageView familyPlanDetailsItem5Icon = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem5Icon == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem5Text;
      TextView familyPlanDetailsItem5Text = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem5Text == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem6Icon;
      ImageView familyPlanDetailsItem6Icon = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem6Icon == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsItem6Text;
      TextView familyPlanDetailsItem6Text = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsItem6Text == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsSubtitle;
      TextView familyPlanDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.familyPlanDetailsTitle;
      TextView familyPlanDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanDetailsTitle == null) {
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

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new BottomSheetHybridFamilyPlanDetailsBinding((ConstraintLayout) rootView,
          familyPlanDetailsCta, familyPlanDetailsBriralinLogo, familyPlanDetailsItem1Icon,
          familyPlanDetailsItem1Text, familyPlanDetailsItem2Icon, familyPlanDetailsItem2Text,
          familyPlanDetailsItem3Icon, familyPlanDetailsItem3Text, familyPlanDetailsItem4Icon,
          familyPlanDetailsItem4Text, familyPlanDetailsItem5Icon, familyPlanDetailsItem5Text,
          familyPlanDetailsItem6Icon, familyPlanDetailsItem6Text, familyPlanDetailsSubtitle,
          familyPlanDetailsTitle, guidelineEnd, guidelineStart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is easier
    // to trace than the number; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it reaches the caller of bind or inflate,
    // and a layout lacking any listed id cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
