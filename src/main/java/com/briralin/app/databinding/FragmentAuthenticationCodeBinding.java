/*
 * Gives typed, non-null references to the views of the fragment_authentication_code layout,
 * including a PinView and an IndeterminateProgressButton. Both inflate overloads lead into bind.
 * bind looks up each required child by id in a fixed order, wraps the toolbar view in a
 * ToolbarSignUpBinding, and throws NullPointerException naming the first missing id. The root must
 * be a ScrollView, since bind casts it for both rootView and scrollView.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;

/**
 * Only bind creates instances, so every public field is non-null.
 */
public final class FragmentAuthenticationCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView didntReceiveCodeTV;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final PinView pinCode;

  @NonNull
  public final TextView resendCodeTv;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Holds the same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTV;

  /**
   * A binding for the included toolbar rather than the raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  @NonNull
  public final IndeterminateProgressButton verifyCodeBtn;

  /**
   * Private, so every argument has already passed bind's null checks.
   */
  private FragmentAuthenticationCodeBinding(@NonNull ScrollView rootView,
      @NonNull TextView didntReceiveCodeTV, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull PinView pinCode, @NonNull TextView resendCodeTv,
      @NonNull ConstraintLayout rootContainer, @NonNull ScrollView scrollView,
      @NonNull TextView subtitleTv, @NonNull TextView titleTV,
      @NonNull ToolbarSignUpBinding toolbarContainer,
      @NonNull IndeterminateProgressButton verifyCodeBtn) {
    this.rootView = rootView;
    this.didntReceiveCodeTV = didntReceiveCodeTV;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pinCode = pinCode;
    this.resendCodeTv = resendCodeTv;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.subtitleTv = subtitleTv;
    this.titleTV = titleTV;
    this.toolbarContainer = toolbarContainer;
    this.verifyCodeBtn = verifyCodeBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by addView afterwards. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authentication_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure, so their order decides the error. If both pinCode and
      // verifyCodeBtn are missing, the exception names pinCode.
      id = R.id.didntReceiveCodeTV;
      TextView didntReceiveCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (didntReceiveCodeTV == null) {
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

      id = R.id.pinCode;
      PinView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.resendCodeTv;
      TextView resendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTv == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scroll view. A root of another type makes this
      // cast throw ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      // Looked up last, after the toolbar is bound. If only this view is missing, the toolbar
      // binding is already built and is discarded when the exception is thrown.
      id = R.id.verifyCodeBtn;
      IndeterminateProgressButton verifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBtn == null) {
        break missingId;
      }

      return new FragmentAuthenticationCodeBinding((ScrollView) rootView, didntReceiveCodeTV,
          guidelineEnd, guidelineStart, pinCode, resendCodeTv, rootContainer, scrollView,
          subtitleTv, titleTV, binding_toolbarContainer, verifyCodeBtn);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
