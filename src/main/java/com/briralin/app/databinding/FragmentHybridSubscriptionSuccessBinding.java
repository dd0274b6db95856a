/*
 * Gives typed access to the children of the fragment_hybrid_subscription_success layout, including
 * its two Guideline helpers. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the six children in declaration order and stops at the first absent one with a
 * NullPointerException. Otherwise it wraps them in an immutable holder whose getRoot returns the
 * inflated root.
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

import com.briralin.app.R;

public final class FragmentHybridSubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final TextView titleTv;

  private FragmentHybridSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueBtn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageIv,
      @NonNull TextView subheaderTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageIv = imageIv;
    this.subheaderTv = subheaderTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridSubscriptionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and its layout
    // params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHybridSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching under this method's
    // control; the parent argument still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_hybrid_subscription_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHybridSubscriptionSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // findChildViewById is generic, so a view with this id that is not a Guideline throws
      // ClassCastException at this assignment instead of taking the null branch.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.subheaderTv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when every child exists.
      return new FragmentHybridSubscriptionSuccessBinding((ConstraintLayout) rootView, continueBtn,
          guidelineEnd, guidelineStart, imageIv, subheaderTv, titleTv);
    }
    // Example: if continueBtn and both guidelines resolve but imageIv does not, id was last set to
    // R.id.imageIv, and getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
