/*
 * Binds the promo code bottom sheet: an apply ProgressButton, two Guidelines, an info text, a code
 * input with its layout, and a heading. inflate builds the tree from
 * R.layout.bottom_sheet_promo_code and passes the root to bind. bind looks up seven ids in field
 * order and either constructs the binding or throws a NullPointerException naming the first absent
 * one. All references are final and set once in the private constructor, so a binding stays tied
 * to one inflated tree.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.core_ui.common_ui.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextInputEditText promoCodeInput;

  @NonNull
  public final BriralinTextInputLayout promoCodeInputLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the root plus seven checked views; only bind calls it, so no field can hold null.
   */
  private BottomSheetPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton applyBtn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView infoTv,
      @NonNull TextInputEditText promoCodeInput,
      @NonNull BriralinTextInputLayout promoCodeInputLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoTv = infoTv;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeInputLayout = promoCodeInputLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root the parent's
    // layout params; attaching then happens only through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromoCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Breaking out of this block skips the final return, so the two lines after it run only on a
    // missing view, with id naming the lookup that failed.
    missingId: {
      id = R.id.applyBtn;
      ProgressButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      // infoTv is looked up between the guidelines and the input, the same order as the fields, so
      // if it and the input are both absent the message names infoTv.
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      TextInputEditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promoCodeInputLayout;
      BriralinTextInputLayout promoCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputLayout == null) {
        break missingId;
      }

      // Same titleTv spelling as the prayer title sheet; each lookup is scoped to rootView, so
      // sharing the id across layouts causes no clash.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or this throws
      // ClassCastException instead of the missing-view error.
      return new BottomSheetPromoCodeBinding((ConstraintLayout) rootView, applyBtn, guidelineEnd,
          guidelineStart, infoTv, promoCodeInput, promoCodeInputLayout, titleTv);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
