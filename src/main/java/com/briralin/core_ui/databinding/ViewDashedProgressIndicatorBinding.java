/*
 * Wraps the dashed progress indicator layout in a binding that exposes only its root, since it
 * looks up no child view by ID. inflate adds the layout's content into the given parent and
 * returns a binding rooted at that parent.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briralin.core_ui.R;

public final class ViewDashedProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDashedProgressIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashedProgressIndicatorBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks for here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDashedProgressIndicatorBinding(rootView);
  }

  @NonNull
  public static ViewDashedProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent, and parent becomes the binding's root.
    inflater.inflate(R.layout.view_dashed_progress_indicator, parent);
    return ViewDashedProgressIndicatorBinding.bind(parent);
  }
}
