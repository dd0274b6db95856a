/*
 * Binds the view_authentication_consent layout, giving direct access to a MaterialSwitch and the
 * TextView beside it. Both inflate overloads create the tree and hand its root to bind, which
 * looks up the switch before the text and returns a binding only when both exist.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ViewAuthenticationConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the MaterialSwitch looked up by the underscored consent_checkbox ID, unlike the
   * camelCase ID of the other view here.
   */
  @NonNull
  public final MaterialSwitch consentCheckbox;

  @NonNull
  public final TextView consentTv;

  private ViewAuthenticationConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch consentCheckbox, @NonNull TextView consentTv) {
    this.rootView = rootView;
    this.consentCheckbox = consentCheckbox;
    this.consentTv = consentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies layout params only. Attaching is left to the
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_authentication_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationConsentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, which names its ID.
    int id;
    missingId: {
      id = R.id.consent_checkbox;
      MaterialSwitch consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consentTv;
      TextView consentTv = ViewBindings.findChildViewById(rootView, id);
      if (consentTv == null) {
        break missingId;
      }

      return new ViewAuthenticationConsentBinding((ConstraintLayout) rootView, consentCheckbox,
          consentTv);
    }
    // If consent_checkbox is missing, consentTv is never looked up, and the message carries the
    // consent_checkbox resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
