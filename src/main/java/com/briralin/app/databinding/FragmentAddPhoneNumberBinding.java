/*
 * Gives typed access to the views of the fragment_add_phone_number layout, whose root is a
 * ScrollView. The layout includes two nested layouts, a country code view and a toolbar, each kept
 * as its own binding object. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in a fixed order, wraps the includes as it finds them, and throws naming the first
 * absent view. The root view is reachable both through getRoot and through the scrollView field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddPhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the passed root to ScrollView, so another root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonConnect;

  /**
   * Holds the nested binding created from the included country code view, not the view itself.
   */
  @NonNull
  public final ViewCountryCodeBinding countryContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A constraint helper with no content of its own, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier inputLayoutBarrier;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * A core_ui input layout. The edit field inside it is looked up separately under its own id, and
   * both must exist.
   */
  @NonNull
  public final BriralinTextInputLayout phoneInputLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The same binding type that FragmentAddPhoneAuthenticationCodeBinding uses for its toolbar
   * include.
   */
  @NonNull
  public final ToolbarAddPhoneNumberBinding toolbarContainer;

  private FragmentAddPhoneNumberBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonConnect, @NonNull ViewCountryCodeBinding countryContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Barrier inputLayoutBarrier, @NonNull TextInputEditText phoneInput,
      @NonNull BriralinTextInputLayout phoneInputLayout, @NonNull ScrollView scrollView,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarAddPhoneNumberBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.countryContainer = countryContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutBarrier = inputLayoutBarrier;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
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
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and passed to
    // bind. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_phone_number, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view. For
    // example, if phone_input is absent, the five lookups before it pass, id equals
    // R.id.phone_input, and title and the toolbar are never looked up.
    missingId: {
      id = R.id.button_connect;
      // findChildViewById searches below rootView and casts to the declared type. A view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      Button buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      View countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, ahead of the remaining lookups.
      ViewCountryCodeBinding binding_countryContainer = ViewCountryCodeBinding.bind(countryContainer);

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
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      BriralinTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no id assigned, because findChildViewById does not
      // match rootView itself.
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
      // The toolbar include is the last lookup, so the constructor runs only once it has been
      // found and wrapped.
      ToolbarAddPhoneNumberBinding binding_toolbarContainer = ToolbarAddPhoneNumberBinding.bind(toolbarContainer);

      // rootView is passed both as the root and as scrollView, so the two refer to the same
      // object.
      return new FragmentAddPhoneNumberBinding((ScrollView) rootView, buttonConnect,
          binding_countryContainer, guidelineEnd, guidelineStart, inputLayoutBarrier, phoneInput,
          phoneInputLayout, scrollView, subtitle, title, binding_toolbarContainer);
    }
    // Only a break reaches this point. getResourceName turns the stored id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
