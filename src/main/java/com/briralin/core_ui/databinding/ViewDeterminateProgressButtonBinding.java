/*
 * Binds the text label and progress bar of the determinate progress button layout. inflate
 * attaches the layout's views to the supplied parent and binds that parent as the root. bind looks
 * up buttonText first and progressBar second, and throws on the first one that is absent.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewDeterminateProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private ViewDeterminateProgressButtonBinding(@NonNull View rootView,
      @NonNull TextView buttonText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeterminateProgressButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Because id is set just before each lookup, the break leaves the missing ID in id; if
    // buttonText is found but progressBar is not, getResourceName yields the progressBar resource
    // name for the message.
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewDeterminateProgressButtonBinding(rootView, buttonText, progressBar);
    }
    // A failure surfaces as a NullPointerException carrying the resource name instead of a null
    // field, so every returned binding has all of its fields set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDeterminateProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and parent is then searched, so parent must be non-null;
    // the check above turns a null into an immediate exception.
    inflater.inflate(R.layout.view_determinate_progress_button, parent);
    return ViewDeterminateProgressButtonBinding.bind(parent);
  }
}
