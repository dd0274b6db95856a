/*
 * Binds the button container and loading indicator of the indeterminate progress button layout.
 * inflate adds the layout's views into the given parent and binds that parent as the root. bind
 * finds the FrameLayout container first and the ProgressBar second, and throws with the resource
 * name of the first one absent.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewIndeterminateProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  private ViewIndeterminateProgressButtonBinding(@NonNull View rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndeterminateProgressButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // e.g. a layout where buttonContainer exists but loadingIndicator does not reaches the break
    // with id set to R.id.loadingIndicator, and the exception reports that name.
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Both lookups have passed here, so the binding never holds a null field.
      return new ViewIndeterminateProgressButtonBinding(rootView, buttonContainer,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewIndeterminateProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an exception with the message "parent" before inflate can use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, and parent rather than the inflate result is bound, so
    // getRoot returns the caller's container.
    inflater.inflate(R.layout.view_indeterminate_progress_button, parent);
    return ViewIndeterminateProgressButtonBinding.bind(parent);
  }
}
