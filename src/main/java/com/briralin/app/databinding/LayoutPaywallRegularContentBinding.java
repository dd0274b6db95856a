/*
 * Wraps an inflated 'layout_paywall_regular_content' view tree and exposes its root
 * ConstraintLayout and twenty-four child views as final fields. The two inflate overloads inflate
 * the layout and pass the result to bind. bind resolves every child by id and calls the private
 * constructor only when all are found, so every field of an instance is non-null. A missing id
 * makes bind throw NullPointerException with that id's resource name. The types declared here must
 * match the classes used in the layout, because bind assigns each lookup straight to its declared
 * type.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class that represents the layout resource
 * 'layout_paywall_regular_content'.
 */
@SuppressWarnings("all")
public final class LayoutPaywallRegularContentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each benefit icon and its text are bound as separate required views, so removing either one of
   * a pair from the layout makes bind fail.
   */
  @NonNull
  public final ImageView benefitOneIcon;

  @NonNull
  public final TextView benefitOneText;

  @NonNull
  public final ImageView benefitThreeIcon;

  @NonNull
  public final TextView benefitThreeText;

  @NonNull
  public final ImageView benefitTwoIcon;

  @NonNull
  public final TextView benefitTwoText;

  /**
   * Declared as androidx CardView, while the two subscription cards are MaterialCardView.
   * MaterialCardView extends CardView, so the layout may use either class for this id, but the
   * subscription card ids accept only MaterialCardView or a subclass.
   */
  @NonNull
  public final CardView bestValueCard;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only locates the view.
   */
  @NonNull
  public final RecyclerView feedbackRv;

  /**
   * findChildViewById searches nested descendants as well, so feedbackRv is found whether or not
   * it sits inside this card.
   */
  @NonNull
  public final CardView feedbackRvContainer;

  /**
   * Bound from the resource id guideline_end; the field name is the camelCase form of that
   * underscore id.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView paywallStatsSubtitle;

  @NonNull
  public final RecyclerView statsCarousel;

  @NonNull
  public final MaterialCardView subscriptionAnnualCard;

  @NonNull
  public final TextView subscriptionAnnualDescription;

  @NonNull
  public final TextView subscriptionAnnualMonthlyCalculation;

  @NonNull
  public final TextView subscriptionAnnualPrice;

  @NonNull
  public final TextView subscriptionAnnualRecurrence;

  @NonNull
  public final TextView subscriptionAnnualTitle;

  @NonNull
  public final MaterialCardView subscriptionMonthlyCard;

  @NonNull
  public final TextView subscriptionMonthlyDescription;

  @NonNull
  public final TextView subscriptionMonthlyPrice;

  @NonNull
  public final TextView subscriptionMonthlyRecurrence;

  @NonNull
  public final TextView subscriptionMonthlyTitle;

  /**
   * Takes the root and all twenty-four children in field-declaration order, and bind passes them
   * by position. Swapping two parameters of the same type, such as two TextViews, would compile
   * and silently exchange the fields.
   */
  private LayoutPaywallRegularContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitOneIcon, @NonNull TextView benefitOneText,
      @NonNull ImageView benefitThreeIcon, @NonNull TextView benefitThreeText,
      @NonNull ImageView benefitTwoIcon, @NonNull TextView benefitTwoText,
      @NonNull CardView bestValueCard, @NonNull RecyclerView feedbackRv,
      @NonNull CardView feedbackRvContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView paywallStatsSubtitle,
      @NonNull RecyclerView statsCarousel, @NonNull MaterialCardView subscriptionAnnualCard,
      @NonNull TextView subscriptionAnnualDescription,
      @NonNull TextView subscriptionAnnualMonthlyCalculation,
      @NonNull TextView subscriptionAnnualPrice, @NonNull TextView subscriptionAnnualRecurrence,
      @NonNull TextView subscriptionAnnualTitle, @NonNull MaterialCardView subscriptionMonthlyCard,
      @NonNull TextView subscriptionMonthlyDescription, @NonNull TextView subscriptionMonthlyPrice,
      @NonNull TextView subscriptionMonthlyRecurrence, @NonNull TextView subscriptionMonthlyTitle) {
    this.rootView = rootView;
    this.benefitOneIcon = benefitOneIcon;
    this.benefitOneText = benefitOneText;
    this.benefitThreeIcon = benefitThreeIcon;
    this.benefitThreeText = benefitThreeText;
    this.benefitTwoIcon = benefitTwoIcon;
    this.benefitTwoText = benefitTwoText;
    this.bestValueCard = bestValueCard;
    this.feedbackRv = feedbackRv;
    this.feedbackRvContainer = feedbackRvContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.paywallStatsSubtitle = paywallStatsSubtitle;
    this.statsCarousel = statsCarousel;
    this.subscriptionAnnualCard = subscriptionAnnualCard;
    this.subscriptionAnnualDescription = subscriptionAnnualDescription;
    this.subscriptionAnnualMonthlyCalculation = subscriptionAnnualMonthlyCalculation;
    this.subscriptionAnnualPrice = subscriptionAnnualPrice;
    this.subscriptionAnnualRecurrence = subscriptionAnnualRecurrence;
    this.subscriptionAnnualTitle = subscriptionAnnualTitle;
    this.subscriptionMonthlyCard = subscriptionMonthlyCard;
    this.subscriptionMonthlyDescription = subscriptionMonthlyDescription;
    this.subscriptionMonthlyPrice = subscriptionMonthlyPrice;
    this.subscriptionMonthlyRecurrence = subscriptionMonthlyRecurrence;
    this.subscriptionMonthlyTitle = subscriptionMonthlyTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers need no cast to use it
   * as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), which leaves the root unattached and without
   * layout params from a parent.
   */
  @NonNull
  public static LayoutPaywallRegularContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaywallRegularContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and not the parent,
    // which is what bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_paywall_regular_content, parent, false);
    // The attach is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-four ids in the order below and stops at the first miss. For example, if
   * subscriptionAnnualCard and statsCarousel were both absent, statsCarousel is checked first and
   * is the one named in the exception.
   */
  @NonNull
  public static LayoutPaywallRegularContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.benefitOneIcon;
      ImageView benefitOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitOneIcon == null) {
        break missingId;
      }

      id = R.id.benefitOneText;
      TextView benefitOneText = ViewBindings.findChildViewById(rootView, id);
      if (benefitOneText == null) {
        break missingId;
      }

      id = R.id.benefitThreeIcon;
      ImageView benefitThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitThreeIcon == null) {
        break missingId;
      }

      id = R.id.benefitThreeText;
      TextView benefitThreeText = ViewBindings.findChildViewById(rootView, id);
      if (benefitThreeText == null) {
        break missingId;
      }

      id = R.id.benefitTwoIcon;
      ImageView benefitTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitTwoIcon == null) {
        break missingId;
      }

      id = R.id.benefitTwoText;
      TextView benefitTwoText = ViewBindings.findChildViewById(rootView, id);
      if (benefitTwoText == null) {
        break missingId;
      }

      id = R.id.bestValueCard;
      // The generic lookup is cast to CardView at this assignment, so a view with this id of some
      // other class throws ClassCastException instead of taking the missing-id path.
      CardView bestValueCard = ViewBindings.findChildViewById(rootView, id);
      if (bestValueCard == null) {
        break missingId;
      }

      id = R.id.feedbackRv;
      RecyclerView feedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRv == null) {
        break missingId;
      }

      id = R.id.feedbackRvContainer;
      CardView feedbackRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRvContainer == null) {
        break missingId;
      }

      // The resource id is the underscore form guideline_end, while the local variable and the
      // field use guidelineEnd.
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

      id = R.id.paywallStatsSubtitle;
      TextView paywallStatsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallStatsSubtitle == null) {
        break missingId;
      }

      id = R.id.statsCarousel;
      RecyclerView statsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (statsCarousel == null) {
        break missingId;
      }

      id = R.id.subscriptionAnnualCard;
      // Requires a MaterialCardView: a plain CardView under this id is found, but the cast on
      // assignment fails before the null check runs.
      MaterialCardView subscriptionAnnualCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualCard == null) {
        break missingId;
      }

      id = R.id.subscriptionAnnualDescription;
      TextView subscriptionAnnualDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionAnnualMonthlyCalculation;
      TextView subscriptionAnnualMonthlyCalculation = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualMonthlyCalculation == null) {
        break missingId;
      }

      id = R.id.subscriptionAnnualPrice;
      TextView subscriptionAnnualPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionAnnualRecurrence;
      TextView subscriptionAnnualRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualRecurrence == null) {
        break missingId;
      }

      id = R.id.subscriptionAnnualTitle;
      TextView subscriptionAnnualTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAnnualTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyCard;
      MaterialCardView subscriptionMonthlyCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyCard == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyDescription;
      TextView subscriptionMonthlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyPrice;
      TextView subscriptionMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyRecurrence;
      TextView subscriptionMonthlyRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyRecurrence == null) {
        break missingId;
      }

      id = R.id.subscriptionMonthlyTitle;
      TextView subscriptionMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another class
      // throws ClassCastException even when every child exists.
      return new LayoutPaywallRegularContentBinding((ConstraintLayout) rootView, benefitOneIcon,
          benefitOneText, benefitThreeIcon, benefitThreeText, benefitTwoIcon, benefitTwoText,
          bestValueCard, feedbackRv, feedbackRvContainer, guidelineEnd, guidelineStart,
          paywallStatsSubtitle, statsCarousel, subscriptionAnnualCard, subscriptionAnnualDescription,
          subscriptionAnnualMonthlyCalculation, subscriptionAnnualPrice,
          subscriptionAnnualRecurrence, subscriptionAnnualTitle, subscriptionMonthlyCard,
          subscriptionMonthlyDescription, subscriptionMonthlyPrice, subscriptionMonthlyRecurrence,
          subscriptionMonthlyTitle);
    }
    // getResourceName gives the qualified "package:type/entry" name, for example
    // "com.briralin.app:id/statsCarousel".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always holds the id whose lookup returned null, and the
    // message is the fixed prefix followed by its qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
