/*
 * Binds the fragment_rebrand_forms layout into an object that exposes eleven required views
 * through typed final fields: the app bar, the toolbar, five FormTextField instances, a
 * MaterialSwitch with its TextView label, and two Guidelines. Callers get a binding from an
 * inflate overload or by calling bind on a root that is already inflated. Both paths end in bind,
 * which looks up each id in order and throws on the first one it does not find. A returned binding
 * therefore never holds a null field, and its root is a ConstraintLayout.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Instances are created only inside bind, through the private constructor.
 */
public final class FragmentRebrandFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * FormTextField comes from the core_ui view package; the binding only keeps the reference, and
   * input behavior belongs to that class.
   */
  @NonNull
  public final FormTextField formTextFieldDefault;

  @NonNull
  public final FormTextField formTextFieldEmail;

  @NonNull
  public final FormTextField formTextFieldError;

  /**
   * Typed as MaterialSwitch, not the SwitchMaterial used in the buttons binding; the field type
   * must match the widget class in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialSwitch formTextFieldErrorToggle;

  @NonNull
  public final TextView formTextFieldErrorToggleLabel;

  @NonNull
  public final FormTextField formTextFieldPassword;

  @NonNull
  public final FormTextField formTextFieldPhone;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns every argument unchanged; non-null values are guaranteed by bind, not by checks here.
   */
  private FragmentRebrandFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FormTextField formTextFieldDefault,
      @NonNull FormTextField formTextFieldEmail, @NonNull FormTextField formTextFieldError,
      @NonNull MaterialSwitch formTextFieldErrorToggle,
      @NonNull TextView formTextFieldErrorToggleLabel,
      @NonNull FormTextField formTextFieldPassword, @NonNull FormTextField formTextFieldPhone,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.formTextFieldDefault = formTextFieldDefault;
    this.formTextFieldEmail = formTextFieldEmail;
    this.formTextFieldError = formTextFieldError;
    this.formTextFieldErrorToggle = formTextFieldErrorToggle;
    this.formTextFieldErrorToggleLabel = formTextFieldErrorToggleLabel;
    this.formTextFieldPassword = formTextFieldPassword;
    this.formTextFieldPhone = formTextFieldPhone;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebrandFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebrandFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root that bind expects; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_rebrand_forms, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebrandFormsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view, which skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.formTextFieldDefault;
      FormTextField formTextFieldDefault = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldDefault == null) {
        break missingId;
      }

      id = R.id.formTextFieldEmail;
      FormTextField formTextFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldEmail == null) {
        break missingId;
      }

      // The checks run in the order of the fields, so if formTextFieldError and formTextFieldPhone
      // are both missing, the message names formTextFieldError.
      id = R.id.formTextFieldError;
      FormTextField formTextFieldError = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldError == null) {
        break missingId;
      }

      id = R.id.formTextFieldErrorToggle;
      MaterialSwitch formTextFieldErrorToggle = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldErrorToggle == null) {
        break missingId;
      }

      id = R.id.formTextFieldErrorToggleLabel;
      TextView formTextFieldErrorToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldErrorToggleLabel == null) {
        break missingId;
      }

      id = R.id.formTextFieldPassword;
      FormTextField formTextFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldPassword == null) {
        break missingId;
      }

      id = R.id.formTextFieldPhone;
      FormTextField formTextFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (formTextFieldPhone == null) {
        break missingId;
      }

      // The guideline_end and guideline_start ids also appear in the buttons binding; each lookup
      // searches only under this rootView, so the shared ids do not clash.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all eleven views are found.
      return new FragmentRebrandFormsBinding((ConstraintLayout) rootView, appBar,
          formTextFieldDefault, formTextFieldEmail, formTextFieldError, formTextFieldErrorToggle,
          formTextFieldErrorToggleLabel, formTextFieldPassword, formTextFieldPhone, guidelineEnd,
          guidelineStart, toolbar);
    }
    // The full resource name makes the exception message show which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
