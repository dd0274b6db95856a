/*
 * Binds the four child views of the fragment_tree_intro_onboarding layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and calls bind, which looks each view up by id and
 * throws NullPointerException naming the first one not found.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;

public final class FragmentTreeIntroOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Only bind calls this, after it has null-checked all four child views.
   */
  private FragmentTreeIntroOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueBtn, @NonNull LottieAnimationView lottieView,
      @NonNull TextView messageTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.lottieView = lottieView;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeIntroOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreeIntroOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, whatever parent is;
    // parent, if given, supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tree_intro_onboarding, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreeIntroOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order continueBtn, lottieView, messageTV, titleTV, and the first one
    // not found is the one reported.
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups have passed.
      return new FragmentTreeIntroOnboardingBinding((ConstraintLayout) rootView, continueBtn,
          lottieView, messageTV, titleTV);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
