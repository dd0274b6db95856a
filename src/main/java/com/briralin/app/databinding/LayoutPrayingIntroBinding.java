/*
 * Holds typed references to the views of the layout_praying_intro layout: a Guideline and a Lottie
 * animation view under a ConstraintLayout root. Both inflate overloads end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks up each required child by id
 * and throws if one is absent, so a returned binding never has a null field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;

public final class LayoutPrayingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline handsBottomGuideline;

  @NonNull
  public final LottieAnimationView lottieView;

  private LayoutPrayingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline handsBottomGuideline, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.handsBottomGuideline = handsBottomGuideline;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrayingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrayingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and false keeps
    // the view detached until the branch below runs. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_praying_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrayingIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.handsBottomGuideline;
      Guideline handsBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (handsBottomGuideline == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutPrayingIntroBinding((ConstraintLayout) rootView, handsBottomGuideline,
          lottieView);
    }
    // Reached only by a break. id then holds the first id whose lookup returned null. For example,
    // if the guideline is found but lottieView is not, the message names lottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
