/*
 * Binds the layout_coach_mark_popup layout, a ConstraintLayout root holding an arrow, a pointer, a
 * content container, message and step-indicator texts, a button, action views and two Guidelines.
 * inflate builds the tree and passes its root to bind, which looks up eleven children by id in a
 * fixed order and stops at the first one absent. Callers then reach every part of the popup
 * through the public final fields.
 */
package com.briralin.core_ui.databinding;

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

import com.briralin.core_ui.R;

public final class LayoutCoachMarkPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under R.id.coachMarkArrow is accepted.
   */
  @NonNull
  public final View coachMarkArrow;

  @NonNull
  public final Button coachMarkButton;

  /**
   * A nested ConstraintLayout found among the root's descendants, a separate object from the root
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout coachMarkContentContainer;

  @NonNull
  public final ImageView coachMarkIconAction;

  @NonNull
  public final TextView coachMarkMessage;

  @NonNull
  public final ImageView coachMarkPointer;

  @NonNull
  public final TextView coachMarkStepIndicator;

  @NonNull
  public final TextView coachMarkTextAction;

  @NonNull
  public final ImageView coachMarkTextActionIcon;

  /**
   * Holds the view with id guideline_end; the field name drops the underscore, as guidelineStart
   * does for guideline_start.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private LayoutCoachMarkPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coachMarkArrow, @NonNull Button coachMarkButton,
      @NonNull ConstraintLayout coachMarkContentContainer,
      @NonNull ImageView coachMarkIconAction, @NonNull TextView coachMarkMessage,
      @NonNull ImageView coachMarkPointer, @NonNull TextView coachMarkStepIndicator,
      @NonNull TextView coachMarkTextAction, @NonNull ImageView coachMarkTextActionIcon,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.coachMarkArrow = coachMarkArrow;
    this.coachMarkButton = coachMarkButton;
    this.coachMarkContentContainer = coachMarkContentContainer;
    this.coachMarkIconAction = coachMarkIconAction;
    this.coachMarkMessage = coachMarkMessage;
    this.coachMarkPointer = coachMarkPointer;
    this.coachMarkStepIndicator = coachMarkStepIndicator;
    this.coachMarkTextAction = coachMarkTextAction;
    this.coachMarkTextActionIcon = coachMarkTextActionIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoachMarkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoachMarkPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coach_mark_popup, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoachMarkPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Order is coachMarkArrow, coachMarkButton, coachMarkContentContainer, then the icon action,
    // message, pointer, step indicator and text-action views, and last the two guidelines; if
    // coachMarkMessage is missing, id is R.id.coachMarkMessage when the break fires and the six
    // lookups after it are skipped.
    missingId: {
      id = R.id.coachMarkArrow;
      View coachMarkArrow = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkArrow == null) {
        break missingId;
      }

      id = R.id.coachMarkButton;
      // A view with this id that is not a Button fails here with ClassCastException rather than
      // with the missing-view message.
      Button coachMarkButton = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkButton == null) {
        break missingId;
      }

      id = R.id.coachMarkContentContainer;
      ConstraintLayout coachMarkContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkContentContainer == null) {
        break missingId;
      }

      id = R.id.coachMarkIconAction;
      ImageView coachMarkIconAction = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkIconAction == null) {
        break missingId;
      }

      id = R.id.coachMarkMessage;
      TextView coachMarkMessage = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkMessage == null) {
        break missingId;
      }

      id = R.id.coachMarkPointer;
      ImageView coachMarkPointer = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkPointer == null) {
        break missingId;
      }

      id = R.id.coachMarkStepIndicator;
      TextView coachMarkStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkStepIndicator == null) {
        break missingId;
      }

      id = R.id.coachMarkTextAction;
      TextView coachMarkTextAction = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkTextAction == null) {
        break missingId;
      }

      id = R.id.coachMarkTextActionIcon;
      ImageView coachMarkTextActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkTextActionIcon == null) {
        break missingId;
      }

      // The guidelines are found by ids with underscores, unlike the other children here.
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

      // All eleven children were found by this point; only the root cast to ConstraintLayout can
      // still fail.
      return new LayoutCoachMarkPopupBinding((ConstraintLayout) rootView, coachMarkArrow,
          coachMarkButton, coachMarkContentContainer, coachMarkIconAction, coachMarkMessage,
          coachMarkPointer, coachMarkStepIndicator, coachMarkTextAction, coachMarkTextActionIcon,
          guidelineEnd, guidelineStart);
    }
    // The name comes from the id left by the break, so a missing guideline reports guideline_end
    // or guideline_start, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
