/*
 * Binds the views of the fragment_hybrid_paywall layout to typed final fields so callers reach
 * them without repeated id lookups. An instance comes from one of the inflate overloads, which
 * build the view tree and pass it to bind, or from bind called directly on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when all thirty are found
 * does it call the private constructor. The object holds no other state, and every field points
 * into the one tree returned by getRoot.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.PlusBenefitsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHybridPaywallBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, and bind
   * casts it from the View it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgTint;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final ImageView diamondIv;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandableContainer;

  @NonNull
  public final TextView hybridPaywallEnterPromoCodeCta;

  @NonNull
  public final LinearLayout legalContainer;

  @NonNull
  public final TextView legalTv;

  @NonNull
  public final ImageView playButtonIv;

  @NonNull
  public final TextView plusBenefitsTitle;

  /**
   * Typed as the app's own view class, so the layout must declare that exact class (or a subclass)
   * under this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PlusBenefitsView plusBenefitsView;

  @NonNull
  public final TextView priceDisclaimer1Tv;

  @NonNull
  public final TextView priceDisclaimer2Tv;

  @NonNull
  public final View spacing;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final RecyclerView testimoneyRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button viewPlansBtn;

  @NonNull
  public final Button waitlistBtn;

  @NonNull
  public final TextView waitlistLabelNumber;

  @NonNull
  public final TextView waitlistLabelTv;

  @NonNull
  public final ConstraintLayout waitlistLayout;

  @NonNull
  public final TextView waitlistTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found and non-null before this runs. It only stores the references and does no checks of
   * its own.
   */
  private FragmentHybridPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerIv, @NonNull Barrier barrier, @NonNull View bgTint,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView cardTitleTv,
      @NonNull ImageButton closeIb, @NonNull MaterialButton ctaBtn, @NonNull ImageView diamondIv,
      @NonNull TextView disclaimerTv, @NonNull TabLayout dotsTabLayout,
      @NonNull ImageView expandIv, @NonNull LinearLayout expandableContainer,
      @NonNull TextView hybridPaywallEnterPromoCodeCta, @NonNull LinearLayout legalContainer,
      @NonNull TextView legalTv, @NonNull ImageView playButtonIv,
      @NonNull TextView plusBenefitsTitle, @NonNull PlusBenefitsView plusBenefitsView,
      @NonNull TextView priceDisclaimer1Tv, @NonNull TextView priceDisclaimer2Tv,
      @NonNull View spacing, @NonNull TextView subtitleTv, @NonNull RecyclerView testimoneyRv,
      @NonNull TextView titleTv, @NonNull Button viewPlansBtn, @NonNull Button waitlistBtn,
      @NonNull TextView waitlistLabelNumber, @NonNull TextView waitlistLabelTv,
      @NonNull ConstraintLayout waitlistLayout, @NonNull TextView waitlistTitle) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.barrier = barrier;
    this.bgTint = bgTint;
    this.cardContainer = cardContainer;
    this.cardTitleTv = cardTitleTv;
    this.closeIb = closeIb;
    this.ctaBtn = ctaBtn;
    this.diamondIv = diamondIv;
    this.disclaimerTv = disclaimerTv;
    this.dotsTabLayout = dotsTabLayout;
    this.expandIv = expandIv;
    this.expandableContainer = expandableContainer;
    this.hybridPaywallEnterPromoCodeCta = hybridPaywallEnterPromoCodeCta;
    this.legalContainer = legalContainer;
    this.legalTv = legalTv;
    this.playButtonIv = playButtonIv;
    this.plusBenefitsTitle = plusBenefitsTitle;
    this.plusBenefitsView = plusBenefitsView;
    this.priceDisclaimer1Tv = priceDisclaimer1Tv;
    this.priceDisclaimer2Tv = priceDisclaimer2Tv;
    this.spacing = spacing;
    this.subtitleTv = subtitleTv;
    this.testimoneyRv = testimoneyRv;
    this.titleTv = titleTv;
    this.viewPlansBtn = viewPlansBtn;
    this.waitlistBtn = waitlistBtn;
    this.waitlistLabelNumber = waitlistLabelNumber;
    this.waitlistLabelTv = waitlistLabelTv;
    this.waitlistLayout = waitlistLayout;
    this.waitlistTitle = waitlistTitle;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor. This is the view a fragment would
   * hand back as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHybridPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * The result is always run through bind, so a layout missing any required id fails here instead
   * of later.
   */
  @NonNull
  public static FragmentHybridPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the inflater only uses parent to
    // build layout params and returns the inflated root itself rather than the parent. The
    // explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_hybrid_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the broken root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as it is a ConstraintLayout
   * containing every required id among its descendants.
   */
  @NonNull
  public static FragmentHybridPaywallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the error code after
    // the block, and the only normal exit is the return at its end, so code after the block runs
    // only on failure.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id of the view that
      // was missing. Lookups that succeeded earlier leave nothing behind.
      id = R.id.bannerIv;
      // findChildViewById returns null when no descendant has this id, and the generic return is
      // cast to the declared type. A view of the wrong class under the right id therefore throws
      // ClassCastException rather than breaking to the missing-id path.
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgTint;
      View bgTint = ViewBindings.findChildViewById(rootView, id);
      if (bgTint == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardTitleTv;
      TextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.diamondIv;
      ImageView diamondIv = ViewBindings.findChildViewById(rootView, id);
      if (diamondIv == null) {
        break missingId;
      }

      id = R.id.disclaimerTv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.dotsTabLayout;
      TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsTabLayout == null) {
        break missingId;
      }

      id = R.id.expandIv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expandableContainer;
      LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.hybridPaywallEnterPromoCodeCta;
      TextView hybridPaywallEnterPromoCodeCta = ViewBindings.findChildViewById(rootView, id);
      if (hybridPaywallEnterPromoCodeCta == null) {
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

      id = R.id.playButtonIv;
      ImageView playButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (playButtonIv == null) {
        break missingId;
      }

      id = R.id.plusBenefitsTitle;
      TextView plusBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.plusBenefitsView;
      // Same null check as the others. A present view with the right id but another class does not
      // reach the break.
      PlusBenefitsView plusBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (plusBenefitsView == null) {
        break missingId;
      }

      id = R.id.priceDisclaimer1Tv;
      TextView priceDisclaimer1Tv = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimer1Tv == null) {
        break missingId;
      }

      id = R.id.priceDisclaimer2Tv;
      TextView priceDisclaimer2Tv = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimer2Tv == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.testimoneyRv;
      RecyclerView testimoneyRv = ViewBindings.findChildViewById(rootView, id);
      if (testimoneyRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPlansBtn;
      Button viewPlansBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansBtn == null) {
        break missingId;
      }

      id = R.id.waitlistBtn;
      Button waitlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitlistBtn == null) {
        break missingId;
      }

      id = R.id.waitlistLabelNumber;
      TextView waitlistLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (waitlistLabelNumber == null) {
        break missingId;
      }

      id = R.id.waitlistLabelTv;
      TextView waitlistLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (waitlistLabelTv == null) {
        break missingId;
      }

      id = R.id.waitlistLayout;
      ConstraintLayout waitlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitlistLayout == null) {
        break missingId;
      }

      id = R.id.waitlistTitle;
      // Last required view. If it is missing while all twenty-nine before it are found, the error
      // message names this one.
      TextView waitlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitlistTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the passed root itself
      // to be a ConstraintLayout, which the lookups above never check.
      return new FragmentHybridPaywallBinding((ConstraintLayout) rootView, bannerIv, barrier,
          bgTint, cardContainer, cardTitleTv, closeIb, ctaBtn, diamondIv, disclaimerTv,
          dotsTabLayout, expandIv, expandableContainer, hybridPaywallEnterPromoCodeCta,
          legalContainer, legalTv, playButtonIv, plusBenefitsTitle, plusBenefitsView,
          priceDisclaimer1Tv, priceDisclaimer2Tv, spacing, subtitleTv, testimoneyRv, titleTv,
          viewPlansBtn, waitlistBtn, waitlistLabelNumber, waitlistLabelTv, waitlistLayout,
          waitlistTitle);
    }
    // Turns the recorded numeric id into its full resource name. For example, with bannerIv found
    // and barrier absent, id holds R.id.barrier and the name has the form package:id/barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for the first missing view in lookup order, so fixing one id in the layout may
    // reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
