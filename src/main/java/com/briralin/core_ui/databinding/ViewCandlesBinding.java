/*
 * Binds the three views of the view_candles layout, which is inflated straight into a parent the
 * caller must supply. The two-argument inflate attaches the content to that parent, and the parent
 * itself then becomes the binding's root, so the children are looked up under it. bind throws on
 * the first missing id.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.core_ui.R;

public final class ViewCandlesBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the content was inflated into, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView candleImageView;

  @NonNull
  public final SpinKitView candleViewLoadingIndicator;

  @NonNull
  public final TextView quantityTv;

  private ViewCandlesBinding(@NonNull View rootView, @NonNull ImageView candleImageView,
      @NonNull SpinKitView candleViewLoadingIndicator, @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.candleImageView = candleImageView;
    this.candleViewLoadingIndicator = candleViewLoadingIndicator;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCandlesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is needed both as the container and as the root for bind, so null fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to parent, so no separate
    // addView step follows; calling it twice on the same parent adds a second set of children.
    inflater.inflate(R.layout.view_candles, parent);
    // The bound root is parent, not the view returned by inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewCandlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.candleImageView;
      ImageView candleImageView = ViewBindings.findChildViewById(rootView, id);
      if (candleImageView == null) {
        break missingId;
      }

      id = R.id.candleViewLoadingIndicator;
      // All three views are required; a layout without the loading indicator fails here even if
      // the other two exist.
      SpinKitView candleViewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (candleViewLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      return new ViewCandlesBinding(rootView, candleImageView, candleViewLoadingIndicator,
          quantityTv);
    }
    // The numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
