/*
 * Gives typed access to the views of the fragment_add_phone_authentication_code layout, whose root
 * is a ScrollView. The layout holds a PinView from an external library, two guidelines and an
 * included toolbar. inflate builds the tree and passes it to bind. bind checks each id in turn,
 * wraps the toolbar include in a ToolbarAddPhoneNumberBinding, and throws on the first absent
 * view. The root view is exposed twice: through getRoot and through the scrollView field.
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

public final class FragmentAddPhoneAuthenticationCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView didntReceiveCodeTV;

  /**
   * The guidelines are layout helpers with no content, yet bind still requires both to be present.
   */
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
   * The same object as rootView. It is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTV;

  /**
   * A nested binding whose type is shared with FragmentAddPhoneNumberBinding. The field holds that
   * binding, not the raw included view.
   */
  @NonNull
  public final ToolbarAddPhoneNumberBinding toolbarContainer;

  @NonNull
  public final IndeterminateProgressButton verifyCodeBtn;

  private FragmentAddPhoneAuthenticationCodeBinding(@NonNull ScrollView rootView,
      @NonNull TextView didntReceiveCodeTV, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull PinView pinCode,
      @NonNull TextView resendCodeTv, @NonNull ConstraintLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView subtitleTv, @NonNull TextView titleTV,
      @NonNull ToolbarAddPhoneNumberBinding toolbarContainer,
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
  public static FragmentAddPhoneAuthenticationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneAuthenticationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. With true it would return the
    // parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_phone_authentication_code, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneAuthenticationCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the id of the lookup in progress. For example, if pinCode is absent, the
    // three lookups before it pass, and the block exits with id equal to R.id.pinCode.
    missingId: {
      id = R.id.didntReceiveCodeTV;
      TextView didntReceiveCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (didntReceiveCodeTV == null) {
        break missingId;
      }

      // The resource is named guideline_end while the field is guidelineEnd. A rename in the
      // layout file must keep this resource name in step.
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

      // No id is assigned here, and findChildViewById does not match the root itself, so the root
      // is cast directly.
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
      // The toolbar include is wrapped as soon as it is found, before verifyCodeBtn is looked up.
      ToolbarAddPhoneNumberBinding binding_toolbarContainer = ToolbarAddPhoneNumberBinding.bind(toolbarContainer);

      id = R.id.verifyCodeBtn;
      IndeterminateProgressButton verifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBtn == null) {
        break missingId;
      }

      // rootView is passed both as the root and as scrollView, after all ten lookups succeed.
      return new FragmentAddPhoneAuthenticationCodeBinding((ScrollView) rootView,
          didntReceiveCodeTV, guidelineEnd, guidelineStart, pinCode, resendCodeTv, rootContainer,
          scrollView, subtitleTv, titleTV, binding_toolbarContainer, verifyCodeBtn);
    }
    // Reached only through a break. The message carries the full resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
