/*
 * Binds fragment_onboarding to two buttons, a TabLayout, a LottieAnimationView, a ViewPager2 and
 * an inner ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds the
 * six ids beneath the root in field order and calls the private constructor only when all of them
 * are present. Otherwise a NullPointerException names the first missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_onboarding, each looked up once by id.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createAccountButton;

  /**
   * The TabLayout and the ViewPager2 are held side by side; this class does not connect them to
   * each other.
   */
  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  /**
   * Found by id beneath the root, so it is a different view from the one getRoot returns, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Button signInButton;

  /**
   * Arguments arrive in the same order as the lookups in bind; the root is passed first,
   * separately from rootContainer.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createAccountButton, @NonNull TabLayout dotsTabLayout,
      @NonNull LottieAnimationView lottieView, @NonNull ViewPager2 onboardingViewPager,
      @NonNull ConstraintLayout rootContainer, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.dotsTabLayout = dotsTabLayout;
    this.lottieView = lottieView;
    this.onboardingViewPager = onboardingViewPager;
    this.rootContainer = rootContainer;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When non-null, the parent shapes the root's layout params. The root is added to it below
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.dotsTabLayout;
      TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsTabLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.onboardingViewPager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      // The search for rootContainer starts at the root's children, so an id placed on the
      // outermost layout itself would not be found here.
      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The outer cast assumes the top element of the layout is a ConstraintLayout; any other root
      // class throws ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, createAccountButton,
          dotsTabLayout, lottieView, onboardingViewPager, rootContainer, signInButton);
    }
    // Example: if only signInButton is absent, the five earlier checks pass, id ends as
    // R.id.signInButton, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
