/*
 * Binds the fragment_splash layout, exposing its root ConstraintLayout under a second name along
 * with the Lottie animation view inside it. inflate hands the new tree to bind, which needs only
 * one lookup and throws if that view is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root is cast into this field, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final LottieAnimationView splashLottieView;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentContainer,
      @NonNull LottieAnimationView splashLottieView) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
    this.splashLottieView = splashLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly because findChildViewById searches only descendants and would
      // never match rootView itself. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parentContainer = (ConstraintLayout) rootView;

      id = R.id.splashLottieView;
      LottieAnimationView splashLottieView = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieView == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, parentContainer,
          splashLottieView);
    }
    // When this is reached, id can only hold R.id.splashLottieView, the one view that was looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
