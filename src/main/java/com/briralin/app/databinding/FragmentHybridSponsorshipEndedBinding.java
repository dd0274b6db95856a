/*
 * Holds typed references to the ten named views of the fragment_hybrid_sponsorship_ended layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and passes it to bind. bind finds
 * each child by id and hands them all to the private constructor, which stores them in final
 * fields. The plan card area reuses the HybridPlanSelectionContainer class from the plan selection
 * screen. A missing id makes bind throw instead of returning a binding with gaps.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.google.android.material.button.MaterialButton;

public final class FragmentHybridSponsorshipEndedBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind requires the root to be a ConstraintLayout and casts it
   * without checking first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton sponsorshipEndedBackAction;

  @NonNull
  public final MaterialButton sponsorshipEndedClaimCta;

  @NonNull
  public final TextView sponsorshipEndedDescription;

  @NonNull
  public final TextView sponsorshipEndedDisclaimer;

  @NonNull
  public final ImageView sponsorshipEndedHero;

  /**
   * Same view class as cardsContainer in FragmentHybridPlanSelectionBinding, so code that fills
   * plan cards can target either layout through this type.
   */
  @NonNull
  public final HybridPlanSelectionContainer sponsorshipEndedPlanCardContainer;

  @NonNull
  public final TextView sponsorshipEndedTitle;

  @NonNull
  public final Button sponsorshipEndedWaitlistCta;

  /**
   * Private, so every instance comes from bind after all ten children were confirmed non-null.
   */
  private FragmentHybridSponsorshipEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageButton sponsorshipEndedBackAction,
      @NonNull MaterialButton sponsorshipEndedClaimCta,
      @NonNull TextView sponsorshipEndedDescription,
      @NonNull TextView sponsorshipEndedDisclaimer, @NonNull ImageView sponsorshipEndedHero,
      @NonNull HybridPlanSelectionContainer sponsorshipEndedPlanCardContainer,
      @NonNull TextView sponsorshipEndedTitle, @NonNull Button sponsorshipEndedWaitlistCta) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sponsorshipEndedBackAction = sponsorshipEndedBackAction;
    this.sponsorshipEndedClaimCta = sponsorshipEndedClaimCta;
    this.sponsorshipEndedDescription = sponsorshipEndedDescription;
    this.sponsorshipEndedDisclaimer = sponsorshipEndedDisclaimer;
    this.sponsorshipEndedHero = sponsorshipEndedHero;
    this.sponsorshipEndedPlanCardContainer = sponsorshipEndedPlanCardContainer;
    this.sponsorshipEndedTitle = sponsorshipEndedTitle;
    this.sponsorshipEndedWaitlistCta = sponsorshipEndedWaitlistCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridSponsorshipEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater, so the inflater never attaches the root; the
   * parent only shapes the root's layout params, and attaching happens below by addView when
   * requested.
   */
  @NonNull
  public static FragmentHybridSponsorshipEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hybrid_sponsorship_ended, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and fails on the first absent one; for example, if the hero
   * image is missing, the six views before it were found and the last three are never looked up.
   */
  @NonNull
  public static FragmentHybridSponsorshipEndedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any null check skips the return and falls through to the throw, so the
    // constructor only ever receives non-null views.
    missingId: {
      // This and the next lookup use snake-case layout ids, while every other id in this method is
      // spelled like its field.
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

      id = R.id.sponsorshipEndedBackAction;
      ImageButton sponsorshipEndedBackAction = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedBackAction == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedClaimCta;
      MaterialButton sponsorshipEndedClaimCta = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedClaimCta == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedDescription;
      TextView sponsorshipEndedDescription = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedDescription == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedDisclaimer;
      TextView sponsorshipEndedDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedDisclaimer == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedHero;
      ImageView sponsorshipEndedHero = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedHero == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedPlanCardContainer;
      HybridPlanSelectionContainer sponsorshipEndedPlanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedPlanCardContainer == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedTitle;
      TextView sponsorshipEndedTitle = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedTitle == null) {
        break missingId;
      }

      id = R.id.sponsorshipEndedWaitlistCta;
      Button sponsorshipEndedWaitlistCta = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipEndedWaitlistCta == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all children were already found.
      return new FragmentHybridSponsorshipEndedBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, sponsorshipEndedBackAction, sponsorshipEndedClaimCta,
          sponsorshipEndedDescription, sponsorshipEndedDisclaimer, sponsorshipEndedHero,
          sponsorshipEndedPlanCardContainer, sponsorshipEndedTitle, sponsorshipEndedWaitlistCta);
    }
    // Reached only by a break, with id still holding the failing lookup's resource id, which is
    // expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
