/*
 * Binds the six views of a form text field layout: caption, country code, country flag, input
 * field, label and a ConstraintLayout Group named phoneInputGroup. inflate adds the layout into
 * the given parent and binds the parent as the root. bind resolves the six IDs in a fixed order
 * and builds the binding only when all are present; otherwise it throws, naming the first absent
 * one. The country code, flag and group views are required like the rest, so every layout bound
 * here must contain them.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewFormTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView labelTv;

  /**
   * Group is a ConstraintLayout helper that is itself a View, which is why it can be found by ID
   * alongside the widgets and stored here.
   */
  @NonNull
  public final Group phoneInputGroup;

  private ViewFormTextFieldBinding(@NonNull View rootView, @NonNull TextView captionTv,
      @NonNull TextView countryCodeTv, @NonNull ImageView countryFlagIv, @NonNull EditText inputEt,
      @NonNull TextView labelTv, @NonNull Group phoneInputGroup) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.countryCodeTv = countryCodeTv;
    this.countryFlagIv = countryFlagIv;
    this.inputEt = inputEt;
    this.labelTv = labelTv;
    this.phoneInputGroup = phoneInputGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups follow caption, country code, flag, input, label, group; e.g. with the first three
    // found and inputEt absent, id holds R.id.inputEt at the break and the exception names it,
    // whatever comes after.
    missingId: {
      id = R.id.captionTv;
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.countryCodeTv;
      TextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.phoneInputGroup;
      Group phoneInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputGroup == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so none of the public fields is ever null.
      return new ViewFormTextFieldBinding(rootView, captionTv, countryCodeTv, countryFlagIv, inputEt,
          labelTv, phoneInputGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFormTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Parent is both the attachment target here and the root that bind searches, which is why the
    // null check comes first.
    inflater.inflate(R.layout.view_form_text_field, parent);
    return ViewFormTextFieldBinding.bind(parent);
  }
}
