/*
 * Wraps the internet-connection ribbon's retry image, icon image and text view in one object with
 * typed, non-null fields. A caller either passes an existing root to bind or calls inflate, which
 * adds the layout's views under a parent and then binds that parent. bind looks the children up in
 * a fixed order and throws on the first absent id, so a binding it returns holds all three views.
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

import com.briralin.core_ui.R;

public final class ViewInternetConnectionRibbonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView retryIv;

  @NonNull
  public final ImageView ribbonIconIv;

  @NonNull
  public final TextView ribbonTextTv;

  private ViewInternetConnectionRibbonBinding(@NonNull View rootView, @NonNull ImageView retryIv,
      @NonNull ImageView ribbonIconIv, @NonNull TextView ribbonTextTv) {
    this.rootView = rootView;
    this.retryIv = retryIv;
    this.ribbonIconIv = ribbonIconIv;
    this.ribbonTextTv = ribbonTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternetConnectionRibbonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this labelled block leaves it naming the first
    // view that was not found.
    missingId: {
      id = R.id.retryIv;
      // The result is cast to the declared type on assignment; a view with this id but another
      // class causes a ClassCastException rather than a null.
      ImageView retryIv = ViewBindings.findChildViewById(rootView, id);
      if (retryIv == null) {
        break missingId;
      }

      id = R.id.ribbonIconIv;
      ImageView ribbonIconIv = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIconIv == null) {
        break missingId;
      }

      id = R.id.ribbonTextTv;
      TextView ribbonTextTv = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTextTv == null) {
        break missingId;
      }

      return new ViewInternetConnectionRibbonBinding((View) rootView, retryIv, ribbonIconIv,
          ribbonTextTv);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInternetConnectionRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the parent itself, not a
    // separate inflated view, becomes the root that bind searches.
    inflater.inflate(R.layout.view_internet_connection_ribbon, parent);
    return bind(parent);
  }
}
