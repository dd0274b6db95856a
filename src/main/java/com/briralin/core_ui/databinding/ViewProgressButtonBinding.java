/*
 * Binds the progress-button layout's Button and SpinKitView loading indicator into one object with
 * typed, non-null fields. inflate attaches the layout's views to a caller-given parent and binds
 * that parent, which becomes the root. bind looks up the button first, then the indicator, and
 * throws on the first one absent.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.core_ui.R;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final SpinKitView loadingIndicator;

  private ViewProgressButtonBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull SpinKitView loadingIndicator) {
    this.rootView = rootView;
    this.button = button;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress; after a break it names the first missing view, the button
    // before the indicator.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      // Cast to SpinKitView on assignment; a view with this id of another class throws a
      // ClassCastException.
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ViewProgressButtonBinding((View) rootView, button, loadingIndicator);
    }
    // Only reached through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not checked at run time, so a null parent is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the views to parent, and parent then becomes the root given to
    // bind.
    inflater.inflate(R.layout.view_progress_button, parent);
    return bind(parent);
  }
}
