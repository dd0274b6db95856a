/*
 * Binds bottom_sheet_auto_discount_announcement, requiring seven views under a ConstraintLayout
 * root: three text views, an icon, two buttons and a HybridPlanSelectionContainer. inflate
 * inflates without attaching, adds to the parent on request, and hands the root to bind. bind
 * looks up each id in turn and, on the first miss, throws NullPointerException carrying that id's
 * resource name. Unlike the announcement bindings, the root is not exposed under a second public
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetAutoDiscountAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitsTv;

  /**
   * claimOfferBtn is typed MaterialButton and viewAllPlansBtn a plain Button; the generic lookup
   * is cast on assignment, so a view of a different class at either id throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final MaterialButton claimOfferBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final HybridPlanSelectionContainer pricingCardContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button viewAllPlansBtn;

  private BottomSheetAutoDiscountAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitsTv, @NonNull MaterialButton claimOfferBtn,
      @NonNull TextView descriptionTv, @NonNull ImageView diamondIcon,
      @NonNull HybridPlanSelectionContainer pricingCardContainer, @NonNull TextView titleTv,
      @NonNull Button viewAllPlansBtn) {
    this.rootView = rootView;
    this.benefitsTv = benefitsTv;
    this.claimOfferBtn = claimOfferBtn;
    this.descriptionTv = descriptionTv;
    this.diamondIcon = diamondIcon;
    this.pricingCardContainer = pricingCardContainer;
    this.titleTv = titleTv;
    this.viewAllPlansBtn = viewAllPlansBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoDiscountAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoDiscountAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_discount_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoDiscountAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // For example, if the first five views exist but titleTv does not, id still holds titleTv's id
    // at the break, so the message names titleTv and viewAllPlansBtn is never checked.
    missingId: {
      id = R.id.benefitsTv;
      TextView benefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTv == null) {
        break missingId;
      }

      id = R.id.claimOfferBtn;
      MaterialButton claimOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.diamondIcon;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.pricingCardContainer;
      HybridPlanSelectionContainer pricingCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingCardContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewAllPlansBtn;
      Button viewAllPlansBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPlansBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast assumes the layout's root is a
      // ConstraintLayout.
      return new BottomSheetAutoDiscountAnnouncementBinding((ConstraintLayout) rootView, benefitsTv,
          claimOfferBtn, descriptionTv, diamondIcon, pricingCardContainer, titleTv, viewAllPlansBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
