/*
 * Wraps the layout_private_praying layout in an object exposing nine typed child views plus the
 * ConstraintLayout root: a close image, two guidelines, a notes carousel, a praying experience
 * view and four text views. Both inflate overloads lead into bind. bind resolves each child by id
 * in a fixed order and throws on the first one missing, so construction is all-or-nothing and
 * every public field is non-null afterwards. The fields are final, so a binding stays tied to the
 * view tree it was built from, and a new tree needs a new call to bind.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.PrayerNotesCarouselView;
import com.briralin.app.views.PrayingExperienceView;

public final class LayoutPrivatePrayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline increasedGuideline;

  @NonNull
  public final PrayerNotesCarouselView prayerNotesCarouselView;

  @NonNull
  public final PrayingExperienceView prayingExperienceView;

  @NonNull
  public final TextView quoteTV;

  @NonNull
  public final TextView referenceTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutPrivatePrayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIV, @NonNull Guideline guideline,
      @NonNull Guideline increasedGuideline,
      @NonNull PrayerNotesCarouselView prayerNotesCarouselView,
      @NonNull PrayingExperienceView prayingExperienceView, @NonNull TextView quoteTV,
      @NonNull TextView referenceTV, @NonNull TextView timeTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.guideline = guideline;
    this.increasedGuideline = increasedGuideline;
    this.prayerNotesCarouselView = prayerNotesCarouselView;
    this.prayingExperienceView = prayingExperienceView;
    this.quoteTV = quoteTV;
    this.referenceTV = referenceTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivatePrayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivatePrayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can create LayoutParams that suit it. false stops the
    // inflater from attaching the view, which is left to the branch below. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_private_praying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivatePrayingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeIV;
      // findChildViewById searches the root's subtree. A null result jumps out of the labelled
      // block with id still holding this view's id, so later lookups are skipped.
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.increasedGuideline;
      Guideline increasedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (increasedGuideline == null) {
        break missingId;
      }

      id = R.id.prayerNotesCarouselView;
      // The result is assigned to the custom view type with no explicit cast. A view with this id
      // but of another class therefore fails with ClassCastException, not with the missing-view
      // error below.
      PrayerNotesCarouselView prayerNotesCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotesCarouselView == null) {
        break missingId;
      }

      id = R.id.prayingExperienceView;
      PrayingExperienceView prayingExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (prayingExperienceView == null) {
        break missingId;
      }

      id = R.id.quoteTV;
      TextView quoteTV = ViewBindings.findChildViewById(rootView, id);
      if (quoteTV == null) {
        break missingId;
      }

      id = R.id.referenceTV;
      TextView referenceTV = ViewBindings.findChildViewById(rootView, id);
      if (referenceTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Every argument is known to be non-null here. The root cast throws if the layout's top view
      // is not a ConstraintLayout.
      return new LayoutPrivatePrayingBinding((ConstraintLayout) rootView, closeIV, guideline,
          increasedGuideline, prayerNotesCarouselView, prayingExperienceView, quoteTV, referenceTV,
          timeTV, titleTV);
    }
    // Only reached after a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
