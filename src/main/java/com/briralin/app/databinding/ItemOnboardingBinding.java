/*
 * Binds the item_onboarding layout: a title, a description text and an image for one onboarding
 * item. bind checks all three views before creating the binding, so code that receives it can use
 * the fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_onboarding, each looked up once by id.
 */
public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingDescriptionTv;

  @NonNull
  public final ImageView onboardingImageIv;

  @NonNull
  public final TextView onboardingTitleTv;

  /**
   * Private: instances come only from bind, which has already verified each view.
   */
  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingDescriptionTv, @NonNull ImageView onboardingImageIv,
      @NonNull TextView onboardingTitleTv) {
    this.rootView = rootView;
    this.onboardingDescriptionTv = onboardingDescriptionTv;
    this.onboardingImageIv = onboardingImageIv;
    this.onboardingTitleTv = onboardingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it separately so bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Each null lookup exits this block with id set to that view's id.
    missingId: {
      id = R.id.onboardingDescriptionTv;
      TextView onboardingDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescriptionTv == null) {
        break missingId;
      }

      id = R.id.onboardingImageIv;
      ImageView onboardingImageIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageIv == null) {
        break missingId;
      }

      id = R.id.onboardingTitleTv;
      TextView onboardingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitleTv == null) {
        break missingId;
      }

      // The cast requires item_onboarding's root to be a ConstraintLayout.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, onboardingDescriptionTv,
          onboardingImageIv, onboardingTitleTv);
    }
    // Example: if only onboardingTitleTv is missing, the first two lookups succeed and the message
    // ends in id/onboardingTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
