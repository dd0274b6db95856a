/*
 * Wraps the item_country_header layout, whose top view is itself a TextView. No child lookup is
 * done, so root and countryHeaderTv are the same view object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemCountryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView countryHeaderTv;

  private ItemCountryHeaderBinding(@NonNull TextView rootView, @NonNull TextView countryHeaderTv) {
    this.rootView = rootView;
    this.countryHeaderTv = countryHeaderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryHeaderBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter name as its message. Casting null to
    // TextView below would not throw, so without this check null would end up inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView. Any other view type throws ClassCastException here instead of
    // the missing-view error the other bindings use.
    TextView countryHeaderTv = (TextView) rootView;

    // The same reference is passed twice, so changing countryHeaderTv changes what getRoot
    // returns.
    return new ItemCountryHeaderBinding((TextView) rootView, countryHeaderTv);
  }
}
