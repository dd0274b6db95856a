/*
 * Wraps the paywall offer layout in a typed object that holds direct references to its views. Both
 * inflate methods build the view tree and then hand its root to bind. bind looks up each required
 * child by id, wraps the four included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. After that no further lookups happen, and callers read
 * the public final fields directly.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * The constructor is private, so instances exist only through bind. Every field is final and
 * assigned exactly once there, so one binding never mixes views from two different inflations.
 */
public final class FragmentPaywallOfferBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. A root of any other class fails
   * with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageButton closeIb;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final TextView discountTv;

  /**
   * This field holds a binding object, not a raw view. The view found under this id is passed to
   * LayoutPaywallFreeTrialBinding.bind and the result is stored here. paywallInfoLayout,
   * paywallPartnerLayout and regularContentLayout follow the same pattern.
   */
  @NonNull
  public final LayoutPaywallFreeTrialBinding freeTrialContentLayout;

  /**
   * The field name differs from its resource id: bind finds this view under guideline_end, and
   * guidelineStart under guideline_start.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Barrier legalBarrier;

  @NonNull
  public final TextView legalInfoTv;

  @NonNull
  public final TextView legalTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final ItemPaywallInfoBinding paywallInfoLayout;

  @NonNull
  public final TextView paywallMonthlyPriceTv;

  @NonNull
  public final ItemPaywallOfferPartnerBinding paywallPartnerLayout;

  @NonNull
  public final TextView paywallPriceTv;

  @NonNull
  public final TextView paywallSubNoteTv;

  @NonNull
  public final TextView paywallTitleTv;

  @NonNull
  public final TextView plusTv;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final LayoutPaywallRegularContentBinding regularContentLayout;

  @NonNull
  public final AppCompatButton showAllPlansBtn;

  @NonNull
  public final Barrier topContentBarrier;

  @NonNull
  public final TextView trialExpiredTv;

  private FragmentPaywallOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull ImageButton closeIb,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Button ctaBtn,
      @NonNull TextView discountTv, @NonNull LayoutPaywallFreeTrialBinding freeTrialContentLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Barrier legalBarrier, @NonNull TextView legalInfoTv, @NonNull TextView legalTv,
      @NonNull ImageView logoIv, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView oldPriceTv, @NonNull ItemPaywallInfoBinding paywallInfoLayout,
      @NonNull TextView paywallMonthlyPriceTv,
      @NonNull ItemPaywallOfferPartnerBinding paywallPartnerLayout,
      @NonNull TextView paywallPriceTv, @NonNull TextView paywallSubNoteTv,
      @NonNull TextView paywallTitleTv, @NonNull TextView plusTv,
      @NonNull ConstraintLayout priceContainer,
      @NonNull LayoutPaywallRegularContentBinding regularContentLayout,
      @NonNull AppCompatButton showAllPlansBtn, @NonNull Barrier topContentBarrier,
      @NonNull TextView trialExpiredTv) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.closeIb = closeIb;
    this.constraintLayout2 = constraintLayout2;
    this.ctaBtn = ctaBtn;
    this.discountTv = discountTv;
    this.freeTrialContentLayout = freeTrialContentLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.legalBarrier = legalBarrier;
    this.legalInfoTv = legalInfoTv;
    this.legalTv = legalTv;
    this.logoIv = logoIv;
    this.nestedScrollView = nestedScrollView;
    this.oldPriceTv = oldPriceTv;
    this.paywallInfoLayout = paywallInfoLayout;
    this.paywallMonthlyPriceTv = paywallMonthlyPriceTv;
    this.paywallPartnerLayout = paywallPartnerLayout;
    this.paywallPriceTv = paywallPriceTv;
    this.paywallSubNoteTv = paywallSubNoteTv;
    this.paywallTitleTv = paywallTitleTv;
    this.plusTv = plusTv;
    this.priceContainer = priceContainer;
    this.regularContentLayout = regularContentLayout;
    this.showAllPlansBtn = showAllPlansBtn;
    this.topContentBarrier = topContentBarrier;
    this.trialExpiredTv = trialExpiredTv;
  }

  /**
   * Returns the view originally given to bind, typed as ConstraintLayout through a covariant
   * override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot generate layout params for the root. The root's own
   * layout_ attributes are therefore ignored until some container assigns params.
   */
  @NonNull
  public static FragmentPaywallOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attachToParent is true. The parent
    // is passed only so it can build the root's layout params, and attaching is done by hand
    // below. That way the returned view is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_paywall_offer, parent, false);
    // A non-null parent is required whenever attachToParent is true; otherwise this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and checking stops at the first one not found. A layout
   * missing several views therefore reports only the earliest of them. Each typed lookup relies on
   * an unchecked generic cast. A view of the wrong class under a matching id throws
   * ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public static FragmentPaywallOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // In this labeled block, every failed lookup breaks out to the throw after it, and the success
    // path returns from inside. Code after the block runs only when a view is missing.
    missingId: {
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      // The root is reused for constraintLayout2 through a cast, not an id lookup, so this step
      // never counts as a missing view.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.freeTrialContentLayout;
      // An include is first fetched as a plain View and null-checked. Only then is its own
      // binding's bind called, so a missing include is reported under this outer id.
      View freeTrialContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialContentLayout == null) {
        break missingId;
      }
      LayoutPaywallFreeTrialBinding binding_freeTrialContentLayout = LayoutPaywallFreeTrialBinding.bind(freeTrialContentLayout);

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

      id = R.id.legalBarrier;
      Barrier legalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (legalBarrier == null) {
        break missingId;
      }

      id = R.id.legalInfoTv;
      TextView legalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoTv == null) {
        break missingId;
      }

      id = R.id.legalTv;
      TextView legalTv = ViewBindings.findChildViewById(rootView, id);
      if (legalTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.paywallInfoLayout;
      View paywallInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paywallInfoLayout == null) {
        break missingId;
      }
      ItemPaywallInfoBinding binding_paywallInfoLayout = ItemPaywallInfoBinding.bind(paywallInfoLayout);

      id = R.id.paywallMonthlyPriceTv;
      TextView paywallMonthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallMonthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.paywallPartnerLayout;
      View paywallPartnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paywallPartnerLayout == null) {
        break missingId;
      }
      ItemPaywallOfferPartnerBinding binding_paywallPartnerLayout = ItemPaywallOfferPartnerBinding.bind(paywallPartnerLayout);

      id = R.id.paywallPriceTv;
      TextView paywallPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallPriceTv == null) {
        break missingId;
      }

      id = R.id.paywallSubNoteTv;
      TextView paywallSubNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallSubNoteTv == null) {
        break missingId;
      }

      id = R.id.paywallTitleTv;
      TextView paywallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitleTv == null) {
        break missingId;
      }

      id = R.id.plusTv;
      TextView plusTv = ViewBindings.findChildViewById(rootView, id);
      if (plusTv == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.regularContentLayout;
      View regularContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularContentLayout == null) {
        break missingId;
      }
      LayoutPaywallRegularContentBinding binding_regularContentLayout = LayoutPaywallRegularContentBinding.bind(regularContentLayout);

      id = R.id.showAllPlansBtn;
      AppCompatButton showAllPlansBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllPlansBtn == null) {
        break missingId;
      }

      id = R.id.topContentBarrier;
      Barrier topContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topContentBarrier == null) {
        break missingId;
      }

      id = R.id.trialExpiredTv;
      TextView trialExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (trialExpiredTv == null) {
        break missingId;
      }

      // This line is reached only after every lookup above has succeeded. The arguments must
      // follow the constructor's parameter order exactly. Many neighbouring parameters share a
      // type (TextView, Barrier), so a swapped pair would still compile and silently misassign
      // fields.
      return new FragmentPaywallOfferBinding((ConstraintLayout) rootView, buttonBarrier, closeIb,
          constraintLayout2, ctaBtn, discountTv, binding_freeTrialContentLayout, guidelineEnd,
          guidelineStart, legalBarrier, legalInfoTv, legalTv, logoIv, nestedScrollView, oldPriceTv,
          binding_paywallInfoLayout, paywallMonthlyPriceTv, binding_paywallPartnerLayout,
          paywallPriceTv, paywallSubNoteTv, paywallTitleTv, plusTv, priceContainer,
          binding_regularContentLayout, showAllPlansBtn, topContentBarrier, trialExpiredTv);
    }
    // id still holds the value set just before the failed lookup. For example, if closeIb is
    // absent, getResourceName returns a string of the form package:id/closeIb, which names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and of both inflate methods are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
