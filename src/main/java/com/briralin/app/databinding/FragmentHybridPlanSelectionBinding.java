/*
 * Holds typed references to the views of the fragment_hybrid_plan_selection layout, so callers
 * look each view up by id only once. Either inflate overload inflates the layout and hands the new
 * root to bind. bind also works on a hierarchy inflated elsewhere: it resolves every named child
 * and passes them all to the private constructor. The resulting object keeps the root plus
 * twenty-two child references in final fields that are set once and never reassigned. A layout
 * missing any of these ids makes bind throw rather than return a partly filled binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.paywall.promocode.HybridPromoCodeAppliedBannerView;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.briralin.app.views.PlusBenefitsView;
import com.google.android.material.button.MaterialButton;

public final class FragmentHybridPlanSelectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Same container type as the plan card container in FragmentHybridSponsorshipEndedBinding, so
   * both screens present plans through one view class.
   */
  @NonNull
  public final HybridPlanSelectionContainer cardsContainer;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final TextView disclaimerTv;

  /**
   * Filled from R.id.guideline_end rather than an id spelled like the field, so renaming the
   * layout id means changing the lookup in bind, not this name.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final HybridPromoCodeAppliedBannerView hybridPlanSelectionCodeAppliedBanner;

  @NonNull
  public final LinearLayout legalContainer;

  @NonNull
  public final TextView legalTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Barrier planSelectionBarrierBenefitsAndCurrentSubscription;

  @NonNull
  public final TextView planSelectionBottomLink;

  @NonNull
  public final ConstraintLayout planSelectionCurrentSubscriptionContainer;

  @NonNull
  public final TextView planSelectionCurrentSubscriptionLabel;

  @NonNull
  public final TextView planSelectionCurrentSubscriptionName;

  @NonNull
  public final TextView planSelectionCurrentSubscriptionPrice;

  @NonNull
  public final TextView planSelectionRefundDescription;

  @NonNull
  public final ConstraintLayout planSelectionRefundDescriptionContainer;

  @NonNull
  public final ImageView planSelectionRefundDescriptionIcon;

  @NonNull
  public final TextView planSelectionUpgradeSubtitle;

  @NonNull
  public final PlusBenefitsView plusBenefitsView;

  @NonNull
  public final TextView titleTv;

  private FragmentHybridPlanSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull HybridPlanSelectionContainer cardsContainer,
      @NonNull MaterialButton ctaBtn, @NonNull TextView disclaimerTv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull HybridPromoCodeAppliedBannerView hybridPlanSelectionCodeAppliedBanner,
      @NonNull LinearLayout legalContainer, @NonNull TextView legalTv,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull Barrier planSelectionBarrierBenefitsAndCurrentSubscription,
      @NonNull TextView planSelectionBottomLink,
      @NonNull ConstraintLayout planSelectionCurrentSubscriptionContainer,
      @NonNull TextView planSelectionCurrentSubscriptionLabel,
      @NonNull TextView planSelectionCurrentSubscriptionName,
      @NonNull TextView planSelectionCurrentSubscriptionPrice,
      @NonNull TextView planSelectionRefundDescription,
      @NonNull ConstraintLayout planSelectionRefundDescriptionContainer,
      @NonNull ImageView planSelectionRefundDescriptionIcon,
      @NonNull TextView planSelectionUpgradeSubtitle, @NonNull PlusBenefitsView plusBenefitsView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cardsContainer = cardsContainer;
    this.ctaBtn = ctaBtn;
    this.disclaimerTv = disclaimerTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hybridPlanSelectionCodeAppliedBanner = hybridPlanSelectionCodeAppliedBanner;
    this.legalContainer = legalContainer;
    this.legalTv = legalTv;
    this.nestedScrollView = nestedScrollView;
    this.planSelectionBarrierBenefitsAndCurrentSubscription = planSelectionBarrierBenefitsAndCurrentSubscription;
    this.planSelectionBottomLink = planSelectionBottomLink;
    this.planSelectionCurrentSubscriptionContainer = planSelectionCurrentSubscriptionContainer;
    this.planSelectionCurrentSubscriptionLabel = planSelectionCurrentSubscriptionLabel;
    this.planSelectionCurrentSubscriptionName = planSelectionCurrentSubscriptionName;
    this.planSelectionCurrentSubscriptionPrice = planSelectionCurrentSubscriptionPrice;
    this.planSelectionRefundDescription = planSelectionRefundDescription;
    this.planSelectionRefundDescriptionContainer = planSelectionRefundDescriptionContainer;
    this.planSelectionRefundDescriptionIcon = planSelectionRefundDescriptionIcon;
    this.planSelectionUpgradeSubtitle = planSelectionUpgradeSubtitle;
    this.plusBenefitsView = plusBenefitsView;
    this.titleTv = titleTv;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params declared on the root element are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentHybridPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build the root's layout params from that container,
   * while the false flag stops it from attaching; attaching is done below by addView only when
   * asked.
   */
  @NonNull
  public static FragmentHybridPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hybrid_plan_selection, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the freshly inflated tree, so the lookups behave the same
    // whether or not the root was added to parent.
    return bind(root);
  }

  /**
   * Resolves the children in field order and stops at the first one absent; for example, if backIv
   * is found but cardsContainer is not, id still holds R.id.cardsContainer and no later view is
   * looked up.
   */
  @NonNull
  public static FragmentHybridPlanSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below; only a run in which all twenty-two views are found
    // reaches the return.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      HybridPlanSelectionContainer cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.disclaimerTv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      // The two guideline ids are snake case in the layout, unlike the other ids here, which match
      // their field names exactly.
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

      id = R.id.hybridPlanSelectionCodeAppliedBanner;
      HybridPromoCodeAppliedBannerView hybridPlanSelectionCodeAppliedBanner = ViewBindings.findChildViewById(rootView, id);
      if (hybridPlanSelectionCodeAppliedBanner == null) {
        break missingId;
      }

      id = R.id.legalContainer;
      LinearLayout legalContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalContainer == null) {
        break missingId;
      }

      id = R.id.legalTv;
      TextView legalTv = ViewBindings.findChildViewById(rootView, id);
      if (legalTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.planSelectionBarrierBenefitsAndCurrentSubscription;
      Barrier planSelectionBarrierBenefitsAndCurrentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionBarrierBenefitsAndCurrentSubscription == null) {
        break missingId;
      }

      id = R.id.planSelectionBottomLink;
      TextView planSelectionBottomLink = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionBottomLink == null) {
        break missingId;
      }

      id = R.id.planSelectionCurrentSubscriptionContainer;
      ConstraintLayout planSelectionCurrentSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCurrentSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.planSelectionCurrentSubscriptionLabel;
      TextView planSelectionCurrentSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCurrentSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.planSelectionCurrentSubscriptionName;
      TextView planSelectionCurrentSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCurrentSubscriptionName == null) {
        break missingId;
      }

      id = R.id.planSelectionCurrentSubscriptionPrice;
      TextView planSelectionCurrentSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCurrentSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.planSelectionRefundDescription;
      TextView planSelectionRefundDescription = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionRefundDescription == null) {
        break missingId;
      }

      id = R.id.planSelectionRefundDescriptionContainer;
      ConstraintLayout planSelectionRefundDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionRefundDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.planSelectionRefundDescriptionIcon;
      ImageView planSelectionRefundDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionRefundDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.planSelectionUpgradeSubtitle;
      TextView planSelectionUpgradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionUpgradeSubtitle == null) {
        break missingId;
      }

      id = R.id.plusBenefitsView;
      PlusBenefitsView plusBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (plusBenefitsView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new FragmentHybridPlanSelectionBinding((ConstraintLayout) rootView, backIv,
          cardsContainer, ctaBtn, disclaimerTv, guidelineEnd, guidelineStart,
          hybridPlanSelectionCodeAppliedBanner, legalContainer, legalTv, nestedScrollView,
          planSelectionBarrierBenefitsAndCurrentSubscription, planSelectionBottomLink,
          planSelectionCurrentSubscriptionContainer, planSelectionCurrentSubscriptionLabel,
          planSelectionCurrentSubscriptionName, planSelectionCurrentSubscriptionPrice,
          planSelectionRefundDescription, planSelectionRefundDescriptionContainer,
          planSelectionRefundDescriptionIcon, planSelectionUpgradeSubtitle, plusBenefitsView,
          titleTv);
    }
    // Reached only through a break, so id still holds the failing lookup's resource id, which
    // getResourceName expands to its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Putting the resource name in the message makes the missing view identifiable from the
    // exception alone, without matching a numeric id against the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
