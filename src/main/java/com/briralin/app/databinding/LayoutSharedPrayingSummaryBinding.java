/*
 * Gives typed access to the views of a praying summary screen rooted in a ConstraintLayout: a
 * bottom button, a close icon, a progress button, a guideline, a label, a Lottie animation view
 * and a prayer player view. inflate builds the layout and passes its root to bind; bind can also
 * be called on a view that is already inflated. bind resolves all seven children once, in field
 * order. It either returns an instance whose fields are all non-null, or throws naming the first
 * id it could not find.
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
import com.briralin.app.views.PrayerPlayerView;
import com.briralin.core_ui.common_ui.view.ProgressButton;

public final class LayoutSharedPrayingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ProgressButton completeBtn;

  /**
   * A Guideline is a zero-size layout helper. It is held here so code can read or move the
   * position that constrained views are laid out against.
   */
  @NonNull
  public final Guideline handsBottomGuideline;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PrayerPlayerView prayerPlayerView;

  private LayoutSharedPrayingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomBtn, @NonNull ImageView closeIV, @NonNull ProgressButton completeBtn,
      @NonNull Guideline handsBottomGuideline, @NonNull TextView labelTV,
      @NonNull LottieAnimationView lottieView, @NonNull PrayerPlayerView prayerPlayerView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.closeIV = closeIV;
    this.completeBtn = completeBtn;
    this.handsBottomGuideline = handsBottomGuideline;
    this.labelTV = labelTV;
    this.lottieView = lottieView;
    this.prayerPlayerView = prayerPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharedPrayingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharedPrayingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides LayoutParams. attachToParent true needs a
    // non-null parent, because the addView below would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_shared_praying_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharedPrayingSummaryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Because id is set before each lookup, a break leaves it holding the failed one. With
    // bottomBtn and lottieView both missing, only bottomBtn is reported.
    missingId: {
      id = R.id.bottomBtn;
      Button bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      ProgressButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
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
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.prayerPlayerView;
      PrayerPlayerView prayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerPlayerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout; getRoot
      // later returns this same view.
      return new LayoutSharedPrayingSummaryBinding((ConstraintLayout) rootView, bottomBtn, closeIV,
          completeBtn, handsBottomGuideline, labelTV, lottieView, prayerPlayerView);
    }
    // getResourceName gives the package:type/entry form, so the exception text ends in something
    // like id/lottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
