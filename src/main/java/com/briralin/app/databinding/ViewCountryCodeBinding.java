/*
 * Binds a country-code row layout to typed fields: the code text, the flag image and the layout's
 * own root. Either inflate method or bind can produce it, and every path ends in bind, which finds
 * the children under the root and fails on the first one that is missing. The root must be a
 * LinearLayout because it fills two fields.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView countryFlagIv;

  /**
   * Holds the same object as rootView; bind casts the root for it instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout countryViewLl;

  private ViewCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCodeTv,
      @NonNull ImageView countryFlagIv, @NonNull LinearLayout countryViewLl) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.countryFlagIv = countryFlagIv;
    this.countryViewLl = countryViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind gets the inflated root rather
    // than the parent; passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountryCodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.countryCodeTv;
      // ViewBindings.findChildViewById looks only among the root's descendants, so an ID that sits
      // on the root itself is not found here.
      TextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // already found.
      LinearLayout countryViewLl = (LinearLayout) rootView;

      return new ViewCountryCodeBinding((LinearLayout) rootView, countryCodeTv, countryFlagIv,
          countryViewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without the flag view, for example, fails with the full resource name of
    // countryFlagIv in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
