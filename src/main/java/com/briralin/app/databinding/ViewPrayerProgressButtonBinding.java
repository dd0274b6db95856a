/*
 * Binds a button and a loading spinner from a layout whose contents are inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate attaches the inflated
 * children to the parent and then passes the parent to bind. bind finds both views under it and
 * throws with the resource name of the first one it cannot find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;

public final class ViewPrayerProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final SpinKitView loadingIndicator;

  private ViewPrayerProgressButtonBinding(@NonNull View rootView, @NonNull Button button,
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
  public static ViewPrayerProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so a null parent is rejected here, before the
    // inflater would try to attach children to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the layout's contents to
    // parent, which is why bind is given parent rather than the returned view.
    inflater.inflate(R.layout.view_prayer_progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrayerProgressButtonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ViewPrayerProgressButtonBinding(rootView, button, loadingIndicator);
    }
    // Reached only through a break; for example, a missing loadingIndicator leaves id at
    // R.id.loadingIndicator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
