/*
 * Gives typed access to the try-again layout, whose ConstraintLayout root holds four text views
 * and two guidelines. Both inflate overloads end in bind. bind looks up each child by id, stops at
 * the first one it cannot find and throws, so any binding it returns has every field set. The
 * constructor is private, so bind is the only way to get an instance, and getRoot returns the view
 * that bind was given.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentPartnershipTryAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final TextView goBackActionTv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView retryActionTv;

  private FragmentPartnershipTryAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageTv, @NonNull TextView errorTitleTv,
      @NonNull TextView goBackActionTv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView retryActionTv) {
    this.rootView = rootView;
    this.errorMessageTv = errorMessageTv;
    this.errorTitleTv = errorTitleTv;
    this.goBackActionTv = goBackActionTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.retryActionTv = retryActionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnershipTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnershipTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, but a non-null parent still lets the inflater
    // build the root's layout params. Attaching is done by hand below, so with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_partnership_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnershipTryAgainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the
    // view that was not found. Lookups run in field order and only the first miss is reported.
    missingId: {
      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.errorTitleTv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.goBackActionTv;
      TextView goBackActionTv = ViewBindings.findChildViewById(rootView, id);
      if (goBackActionTv == null) {
        break missingId;
      }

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

      id = R.id.retryActionTv;
      TextView retryActionTv = ViewBindings.findChildViewById(rootView, id);
      if (retryActionTv == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, and the cast needs a ConstraintLayout
      // root.
      return new FragmentPartnershipTryAgainBinding((ConstraintLayout) rootView, errorMessageTv,
          errorTitleTv, goBackActionTv, guidelineEnd, guidelineStart, retryActionTv);
    }
    // Example: with errorTitleTv absent, id holds R.id.errorTitleTv here and the message ends with
    // a name of the form <package>:id/errorTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
