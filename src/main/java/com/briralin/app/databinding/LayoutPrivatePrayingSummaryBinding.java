/*
 * Binds the layout_private_praying_summary layout, exposing ten typed child views alongside the
 * ConstraintLayout root. They include a close image, a ProgressButton, a plain Button, a
 * guideline, a Lottie view, a notes carousel and four text views. Either inflate overload ends in
 * bind, which looks up the children one at a time in the same order as the fields and abandons the
 * whole binding if any is absent. A caller therefore gets either a complete binding or a
 * NullPointerException naming the first missing id, never a partly filled object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.app.views.PrayerNotesCarouselView;
import com.briralin.core_ui.common_ui.view.ProgressButton;

public final class LayoutPrivatePrayingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  /**
   * Typed as the ProgressButton class from the core_ui package, not as a platform Button, so the
   * methods available on it come from that class.
   */
  @NonNull
  public final ProgressButton completeBtn;

  @NonNull
  public final Button continuePrayingBtn;

  @NonNull
  public final Guideline handsBottomGuideline;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PrayerNotesCarouselView prayerNotesCarouselView;

  @NonNull
  public final TextView quoteTV;

  @NonNull
  public final TextView referenceTV;

  @NonNull
  public final TextView timeTV;

  /**
   * Only stores references. It does no lookups or checks and relies on bind to pass non-null
   * views.
   */
  private LayoutPrivatePrayingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIV, @NonNull ProgressButton completeBtn,
      @NonNull Button continuePrayingBtn, @NonNull Guideline handsBottomGuideline,
      @NonNull TextView labelTV, @NonNull LottieAnimationView lottieView,
      @NonNull PrayerNotesCarouselView prayerNotesCarouselView, @NonNull TextView quoteTV,
      @NonNull TextView referenceTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.completeBtn = completeBtn;
    this.continuePrayingBtn = continuePrayingBtn;
    this.handsBottomGuideline = handsBottomGuideline;
    this.labelTV = labelTV;
    this.lottieView = lottieView;
    this.prayerNotesCarouselView = prayerNotesCarouselView;
    this.quoteTV = quoteTV;
    this.referenceTV = referenceTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivatePrayingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's LayoutParams are left for whichever container
    // later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivatePrayingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size LayoutParams for it without adding the
    // view. Attachment happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_private_praying_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivatePrayingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeIV;
      // The first lookup. If it fails, id already names closeIV and none of the other nine lookups
      // run.
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      // The assignment casts to ProgressButton. A view with this id of another class throws
      // ClassCastException instead of reaching the missing-id message.
      ProgressButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.continuePrayingBtn;
      Button continuePrayingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuePrayingBtn == null) {
        break missingId;
      }

      id = R.id.handsBottomGuideline;
      Guideline handsBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (handsBottomGuideline == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // The same id name as the intro layout's Lottie view. Both bindings resolve their own
      // R.id.lottieView within their own root, so the two never clash.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.prayerNotesCarouselView;
      PrayerNotesCarouselView prayerNotesCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotesCarouselView == null) {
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

      // Reached only when all ten lookups succeeded. The root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new LayoutPrivatePrayingSummaryBinding((ConstraintLayout) rootView, closeIV,
          completeBtn, continuePrayingBtn, handsBottomGuideline, labelTV, lottieView,
          prayerNotesCarouselView, quoteTV, referenceTV, timeTV);
    }
    // id still holds the lookup that broke out. For example, a missing labelTV gives a message
    // ending in its full resource name, with later views such as lottieView never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
