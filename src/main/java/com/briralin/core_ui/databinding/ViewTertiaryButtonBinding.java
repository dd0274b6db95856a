/*
 * Binds view_tertiary_button, a layout whose root is itself a Button. The binding needs no child
 * lookup and exposes that one view under two names.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.core_ui.R;

public final class ViewTertiaryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * This is the same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final Button rebrandButtonsPrimaryButton;

  private ViewTertiaryButtonBinding(@NonNull Button rootView,
      @NonNull Button rebrandButtonsPrimaryButton) {
    this.rootView = rootView;
    this.rebrandButtonsPrimaryButton = rebrandButtonsPrimaryButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTertiaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTertiaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. The view is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tertiary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTertiaryButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, not the missing-view error that
    // bindings searching for children use.
    Button rebrandButtonsPrimaryButton = (Button) rootView;
    return new ViewTertiaryButtonBinding((Button) rootView, rebrandButtonsPrimaryButton);
  }
}
