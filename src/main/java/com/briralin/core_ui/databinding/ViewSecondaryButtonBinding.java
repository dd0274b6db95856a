/*
 * Binds a layout whose root is itself a Button, so the one public field and getRoot return the
 * same object. inflate builds the button detached and adds it to a parent only on request; bind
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

public final class ViewSecondaryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button rebrandButtonsPrimaryButton;

  private ViewSecondaryButtonBinding(@NonNull Button rootView,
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
  public static ViewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the button is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so root is the new Button, not the parent. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondaryButtonBinding bind(@NonNull View rootView) {
    // The non-null annotation is not checked at run time, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so no child lookup is done; a root of another class throws a
    // ClassCastException.
    Button rebrandButtonsPrimaryButton = (Button) rootView;

    return new ViewSecondaryButtonBinding((Button) rootView, rebrandButtonsPrimaryButton);
  }
}
