/*
 * Binds a ConstraintLayout-rooted layout containing a TextInputEditText, its
 * BriralinTextInputLayout, a clear-action ImageView, a heading and subheading, a
 * HybridPromoCodeAppliedBannerView, an IndeterminateProgressButton and two guidelines. Both
 * inflate overloads inflate the layout and pass it to bind. bind resolves the nine children by id
 * in order and throws on the first absent one, naming it by resource name. Only bind calls the
 * private constructor, so each public field is a non-null view from the same tree.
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
import com.briralin.app.feature.hybrid.paywall.promocode.HybridPromoCodeAppliedBannerView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetHybridPromoCodeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as a project view class; a view at this id of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final HybridPromoCodeAppliedBannerView hybridPromoCodeAppliedBanner;

  @NonNull
  public final IndeterminateProgressButton hybridPromoCodeCta;

  @NonNull
  public final TextView hybridPromoCodeHeading;

  /**
   * The edit text and its input layout are separate fields, and bind finds each by its own id, so
   * both ids must exist in the inflated tree.
   */
  @NonNull
  public final TextInputEditText hybridPromoCodeInput;

  @NonNull
  public final ImageView hybridPromoCodeInputClearAction;

  @NonNull
  public final BriralinTextInputLayout hybridPromoCodeInputLayout;

  @NonNull
  public final TextView hybridPromoCodeSubheading;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private BottomSheetHybridPromoCodeEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull HybridPromoCodeAppliedBannerView hybridPromoCodeAppliedBanner,
      @NonNull IndeterminateProgressButton hybridPromoCodeCta,
      @NonNull TextView hybridPromoCodeHeading, @NonNull TextInputEditText hybridPromoCodeInput,
      @NonNull ImageView hybridPromoCodeInputClearAction,
      @NonNull BriralinTextInputLayout hybridPromoCodeInputLayout,
      @NonNull TextView hybridPromoCodeSubheading) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hybridPromoCodeAppliedBanner = hybridPromoCodeAppliedBanner;
    this.hybridPromoCodeCta = hybridPromoCodeCta;
    this.hybridPromoCodeHeading = hybridPromoCodeHeading;
    this.hybridPromoCodeInput = hybridPromoCodeInput;
    this.hybridPromoCodeInputClearAction = hybridPromoCodeInputClearAction;
    this.hybridPromoCodeInputLayout = hybridPromoCodeInputLayout;
    this.hybridPromoCodeSubheading = hybridPromoCodeSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHybridPromoCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHybridPromoCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_hybrid_promo_code_entry, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetHybridPromoCodeEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups start with the two guidelines, and the first null breaks here with id still set; if
    // the heading and subheading are both absent, the heading is the one reported.
    missingId: {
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

      id = R.id.hybridPromoCodeAppliedBanner;
      // Each assignment narrows the lookup result to its declared class, so a same-id view of
      // another class throws ClassCastException instead of reaching the missing-view path.
      HybridPromoCodeAppliedBannerView hybridPromoCodeAppliedBanner = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeAppliedBanner == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeCta;
      IndeterminateProgressButton hybridPromoCodeCta = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeCta == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeHeading;
      TextView hybridPromoCodeHeading = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeHeading == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeInput;
      TextInputEditText hybridPromoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeInput == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeInputClearAction;
      ImageView hybridPromoCodeInputClearAction = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeInputClearAction == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeInputLayout;
      BriralinTextInputLayout hybridPromoCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeSubheading;
      TextView hybridPromoCodeSubheading = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeSubheading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BottomSheetHybridPromoCodeEntryBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, hybridPromoCodeAppliedBanner, hybridPromoCodeCta, hybridPromoCodeHeading,
          hybridPromoCodeInput, hybridPromoCodeInputClearAction, hybridPromoCodeInputLayout,
          hybridPromoCodeSubheading);
    }
    // getResourceName yields the full name of the failed id, or throws Resources.NotFoundException
    // if these resources do not know it; either exception propagates to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
