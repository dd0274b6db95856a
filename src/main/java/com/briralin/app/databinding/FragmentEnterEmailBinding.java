/*
 * Gives typed access to the views of the email entry layout, whose root is a ScrollView holding a
 * button, a text input, two guidelines, two text views and two included layouts. inflate builds
 * the layout and hands the root to bind. bind looks up each required child by id in order and
 * throws a NullPointerException naming the first missing one. The consent and toolbar includes are
 * wrapped in their own bindings rather than stored as bare views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ViewAuthenticationConsentBinding consent;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Refers to the same object as rootView, exposed publicly under the ScrollView type.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarSignUpBinding toolbarContainer;

  private FragmentEnterEmailBinding(@NonNull ScrollView rootView, @NonNull Button buttonContinue,
      @NonNull ViewAuthenticationConsentBinding consent, @NonNull TextInputEditText emailInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ScrollView scrollView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarSignUpBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.consent = consent;
    this.emailInput = emailInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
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
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached, without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true; addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.consent;
      View consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, so the lookups after it are not
      // attempted.
      ViewAuthenticationConsentBinding binding_consent = ViewAuthenticationConsentBinding.bind(consent);

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The resource ids use underscores, guideline_end and guideline_start, while the fields use
      // camel case; on failure the message shows the underscore form.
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

      // The scroll view is the root itself, not a child, so it is taken by cast rather than looked
      // up, since findChildViewById searches only below the root; a root of another type throws
      // ClassCastException here.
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
      // toolbarContainer is handled the same way as consent: it is looked up as a plain View and
      // wrapped by ToolbarSignUpBinding before construction.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSignUpBinding binding_toolbarContainer = ToolbarSignUpBinding.bind(toolbarContainer);

      return new FragmentEnterEmailBinding((ScrollView) rootView, buttonContinue, binding_consent,
          emailInput, guidelineEnd, guidelineStart, scrollView, subtitle, title,
          binding_toolbarContainer);
    }
    // For example, a missing subtitle leaves id at R.id.subtitle, and getResourceName turns it
    // into a package:type/entry string ending in subtitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
