/*
 * Binds an ImageView and a SpinKitView loading indicator from the image-with-loading-indicator
 * layout. inflate attaches the layout's views to the supplied parent and binds that parent as the
 * root. bind requires both views and fails, naming the first one it cannot find.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.core_ui.R;

public final class ViewImageWithLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the SpinKit library's SpinKitView, so the view with this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SpinKitView loadingIndicator;

  private ViewImageWithLoadingIndicatorBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull SpinKitView loadingIndicator) {
    this.rootView = rootView;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageWithLoadingIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // image is checked before loadingIndicator; e.g. if only the indicator is missing, id equals
    // R.id.loadingIndicator at the break and the message names it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ViewImageWithLoadingIndicatorBinding(rootView, image, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewImageWithLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call attaches another set of these views to parent, since inflating with a non-null
    // parent adds to it.
    inflater.inflate(R.layout.view_image_with_loading_indicator, parent);
    return ViewImageWithLoadingIndicatorBinding.bind(parent);
  }
}
