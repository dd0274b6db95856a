/*
 * Binds a layout whose root is itself a Button, so the one public field and getRoot return the
 * same object. inflate builds the view detached and adds it to a parent only when asked; bind
 * checks for null and casts.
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

public final class ViewPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button rebrandButtonsPrimaryButton;

  private ViewPrimaryButtonBinding(@NonNull Button rootView,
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
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the button is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the return value is the new Button and not the parent.
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimaryButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the button; a root of another class throws a
    // ClassCastException here.
    Button rebrandButtonsPrimaryButton = (Button) rootView;

    return new ViewPrimaryButtonBinding((Button) rootView, rebrandButtonsPrimaryButton);
  }
}
