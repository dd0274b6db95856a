/*
 * Binds a plan selection card of thirteen views: label and applied-label cards with their texts,
 * price, caption, subtitle and term texts, a link icon and text, and two ConstraintLayout helpers,
 * a Barrier and a Group. inflate places the card's content into the caller's parent and binds
 * against that parent. bind looks up every view in a fixed order and stops at the first missing
 * one. Callers reach each view through the public final fields. The root itself stays a plain
 * View: the ConstraintLayout is a separate descendant.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewHybridPlanSelectionCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView appliedLabelCard;

  @NonNull
  public final TextView appliedLabelTv;

  /**
   * A Barrier is a ConstraintLayout helper view that positions itself at an edge of the views it
   * references. It draws nothing, but bind still fails if its id is absent.
   */
  @NonNull
  public final Barrier hybridPlanSelectionCardBarrierUnderLabels;

  /**
   * Found as a descendant of the root, not as the root itself, so getRoot does not return this
   * layout.
   */
  @NonNull
  public final ConstraintLayout hybridPlanSelectionCardContainer;

  @NonNull
  public final CardView labelCard;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView planSelectionCardLinkIcon;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all the views it references, so
   * those views can be shown or hidden together. Which ids it covers is set in the layout, not
   * here.
   */
  @NonNull
  public final Group planSelectionCardLinkItems;

  @NonNull
  public final TextView planSelectionCardLinkTv;

  @NonNull
  public final TextView priceCaptionTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView termTv;

  /**
   * Takes the root plus the thirteen views in the same order bind finds them. It is private so
   * that only bind, after all its null checks, can build one.
   */
  private ViewHybridPlanSelectionCardBinding(@NonNull View rootView,
      @NonNull CardView appliedLabelCard, @NonNull TextView appliedLabelTv,
      @NonNull Barrier hybridPlanSelectionCardBarrierUnderLabels,
      @NonNull ConstraintLayout hybridPlanSelectionCardContainer, @NonNull CardView labelCard,
      @NonNull TextView labelTv, @NonNull ImageView planSelectionCardLinkIcon,
      @NonNull Group planSelectionCardLinkItems, @NonNull TextView planSelectionCardLinkTv,
      @NonNull TextView priceCaptionTv, @NonNull TextView priceTv, @NonNull TextView subtitleTv,
      @NonNull TextView termTv) {
    this.rootView = rootView;
    this.appliedLabelCard = appliedLabelCard;
    this.appliedLabelTv = appliedLabelTv;
    this.hybridPlanSelectionCardBarrierUnderLabels = hybridPlanSelectionCardBarrierUnderLabels;
    this.hybridPlanSelectionCardContainer = hybridPlanSelectionCardContainer;
    this.labelCard = labelCard;
    this.labelTv = labelTv;
    this.planSelectionCardLinkIcon = planSelectionCardLinkIcon;
    this.planSelectionCardLinkItems = planSelectionCardLinkItems;
    this.planSelectionCardLinkTv = planSelectionCardLinkTv;
    this.priceCaptionTv = priceCaptionTv;
    this.priceTv = priceTv;
    this.subtitleTv = subtitleTv;
    this.termTv = termTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHybridPlanSelectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a failing lookup leaves its own id behind for
    // the error after the block. Order decides which view is reported. If both labelCard and
    // termTv are missing, the break happens at labelCard, the fifth lookup, and termTv is never
    // tried.
    missingId: {
      id = R.id.appliedLabelCard;
      CardView appliedLabelCard = ViewBindings.findChildViewById(rootView, id);
      if (appliedLabelCard == null) {
        break missingId;
      }

      id = R.id.appliedLabelTv;
      TextView appliedLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (appliedLabelTv == null) {
        break missingId;
      }

      id = R.id.hybridPlanSelectionCardBarrierUnderLabels;
      Barrier hybridPlanSelectionCardBarrierUnderLabels = ViewBindings.findChildViewById(rootView, id);
      if (hybridPlanSelectionCardBarrierUnderLabels == null) {
        break missingId;
      }

      id = R.id.hybridPlanSelectionCardContainer;
      ConstraintLayout hybridPlanSelectionCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (hybridPlanSelectionCardContainer == null) {
        break missingId;
      }

      id = R.id.labelCard;
      CardView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.planSelectionCardLinkIcon;
      ImageView planSelectionCardLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCardLinkIcon == null) {
        break missingId;
      }

      id = R.id.planSelectionCardLinkItems;
      // findChildViewById returns whatever type the variable asks for. If the view under this id
      // were not a Group, the assignment would throw ClassCastException and not break to the error
      // path.
      Group planSelectionCardLinkItems = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCardLinkItems == null) {
        break missingId;
      }

      id = R.id.planSelectionCardLinkTv;
      TextView planSelectionCardLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionCardLinkTv == null) {
        break missingId;
      }

      id = R.id.priceCaptionTv;
      TextView priceCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCaptionTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.termTv;
      TextView termTv = ViewBindings.findChildViewById(rootView, id);
      if (termTv == null) {
        break missingId;
      }

      return new ViewHybridPlanSelectionCardBinding(rootView, appliedLabelCard, appliedLabelTv,
          hybridPlanSelectionCardBarrierUnderLabels, hybridPlanSelectionCardContainer, labelCard,
          labelTv, planSelectionCardLinkIcon, planSelectionCardLinkItems, planSelectionCardLinkTv,
          priceCaptionTv, priceTv, subtitleTv, termTv);
    }
    // Reached only through a break. The message carries the resource name of the first missing
    // view, for example one ending in id/priceTv when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHybridPlanSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the card's content to parent and then binds against parent, so the returned
    // binding's root is the caller's container.
    inflater.inflate(R.layout.view_hybrid_plan_selection_card, parent);
    return ViewHybridPlanSelectionCardBinding.bind(parent);
  }
}
