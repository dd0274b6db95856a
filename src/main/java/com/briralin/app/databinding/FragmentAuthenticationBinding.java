/*
 * Gives typed, non-null references to the views of the fragment_authentication layout. Both
 * inflate overloads lead into bind, and bind can also take a tree inflated elsewhere. bind looks
 * up each required child by id in a fixed order. Five of those children are included layouts, and
 * each one is wrapped in its own binding class as soon as it is found. The first missing id stops
 * the search and is reported in a NullPointerException. The root must be a ScrollView, because
 * bind casts it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;

/**
 * Fields are set once by the private constructor and are never null after bind returns.
 */
public final class FragmentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button alreadyHaveAccountBtn;

  @NonNull
  public final Button buttonContinueWithAuth;

  /**
   * A binding for an included layout rather than a view, so its inner views are reached through
   * this object. The same holds for the Google button, changeContinueBtn, consent and
   * toolbarContainer.
   */
  @NonNull
  public final LayoutFacebookButtonBinding buttonContinueWithFacebook;

  @NonNull
  public final LayoutGoogleButtonBinding buttonContinueWithGoogle;

  /**
   * Typed as a plain View, so bind accepts any view type found under this id.
   */
  @NonNull
  public final View buttonsSeparatorDivider;

  @NonNull
  public final TextView buttonsSeparatorText;

  /**
   * Holds a LayoutPhoneButtonBinding for an included layout, not a Button, even though its name
   * ends in Btn.
   */
  @NonNull
  public final LayoutPhoneButtonBinding changeContinueBtn;

  @NonNull
  public final ViewAuthenticationConsentBinding consent;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final FormTextField emailInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Barrier inputLayoutBarrier;

  @NonNull
  public final FormTextField phoneInput;

  /**
   * Holds the same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  /**
   * Private, so bind is its only caller and every argument has already passed bind's null checks.
   */
  private FragmentAuthenticationBinding(@NonNull ScrollView rootView,
      @NonNull Button alreadyHaveAccountBtn, @NonNull Button buttonContinueWithAuth,
      @NonNull LayoutFacebookButtonBinding buttonContinueWithFacebook,
      @NonNull LayoutGoogleButtonBinding buttonContinueWithGoogle,
      @NonNull View buttonsSeparatorDivider, @NonNull TextView buttonsSeparatorText,
      @NonNull LayoutPhoneButtonBinding changeContinueBtn,
      @NonNull ViewAuthenticationConsentBinding consent, @NonNull ConstraintLayout containerCl,
      @NonNull FormTextField emailInput, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Barrier inputLayoutBarrier,
      @NonNull FormTextField phoneInput, @NonNull ScrollView scrollView,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarSignUpBinding toolbarContainer) {
    this.rootView = rootView;
    this.alreadyHaveAccountBtn = alreadyHaveAccountBtn;
    this.buttonContinueWithAuth = buttonContinueWithAuth;
    this.buttonContinueWithFacebook = buttonContinueWithFacebook;
    this.buttonContinueWithGoogle = buttonContinueWithGoogle;
    this.buttonsSeparatorDivider = buttonsSeparatorDivider;
    this.buttonsSeparatorText = buttonsSeparatorText;
    this.changeContinueBtn = changeContinueBtn;
    this.consent = consent;
    this.containerCl = containerCl;
    this.emailInput = emailInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutBarrier = inputLayoutBarrier;
    this.phoneInput = phoneInput;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by addView afterwards. The parent is still passed
    // so layout params can be built for the root. The parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both email_input and
      // title are missing, the exception names email_input, because it is checked first.
      id = R.id.alreadyHaveAccountBtn;
      Button alreadyHaveAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountBtn == null) {
        break missingId;
      }

      id = R.id.button_continue_with_auth;
      Button buttonContinueWithAuth = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithAuth == null) {
        break missingId;
      }

      id = R.id.button_continue_with_facebook;
      View buttonContinueWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithFacebook == null) {
        break missingId;
      }
      // Bound as soon as its view is found and before the next lookup. The binding object, not the
      // raw view, is what goes into the constructor.
      LayoutFacebookButtonBinding binding_buttonContinueWithFacebook = LayoutFacebookButtonBinding.bind(buttonContinueWithFacebook);

      id = R.id.button_continue_with_google;
      View buttonContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithGoogle == null) {
        break missingId;
      }
      LayoutGoogleButtonBinding binding_buttonContinueWithGoogle = LayoutGoogleButtonBinding.bind(buttonContinueWithGoogle);

      id = R.id.buttons_separator_divider;
      // Looked up as a plain View, so any view type under this id satisfies the check.
      View buttonsSeparatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparatorDivider == null) {
        break missingId;
      }

      id = R.id.buttons_separator_text;
      TextView buttonsSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparatorText == null) {
        break missingId;
      }

      id = R.id.changeContinueBtn;
      View changeContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeContinueBtn == null) {
        break missingId;
      }
      // Follows the same pattern as the social buttons: the found view is wrapped in
      // LayoutPhoneButtonBinding before the next lookup starts.
      LayoutPhoneButtonBinding binding_changeContinueBtn = LayoutPhoneButtonBinding.bind(changeContinueBtn);

      id = R.id.consent;
      View consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }
      // The consent block is reached only through this binding. Its raw view is not kept as a
      // field.
      ViewAuthenticationConsentBinding binding_consent = ViewAuthenticationConsentBinding.bind(consent);

      id = R.id.containerCl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.email_input;
      FormTextField emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      id = R.id.inputLayoutBarrier;
      Barrier inputLayoutBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBarrier == null) {
        break missingId;
      }

      id = R.id.phone_input;
      FormTextField phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // No lookup is needed because the scroll view is the root itself. This cast throws
      // ClassCastException if the layout root is another type.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      // The cast root and scrollView are the same ScrollView, passed twice to fill both fields.
      return new FragmentAuthenticationBinding((ScrollView) rootView, alreadyHaveAccountBtn,
          buttonContinueWithAuth, binding_buttonContinueWithFacebook,
          binding_buttonContinueWithGoogle, buttonsSeparatorDivider, buttonsSeparatorText,
          binding_changeContinueBtn, binding_consent, containerCl, emailInput, guidelineEnd,
          guidelineStart, inputLayoutBarrier, phoneInput, scrollView, subtitle, title,
          binding_toolbarContainer);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName makes
    // it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
