/*
 * Binds the layout_connection_request_sent_button layout: a LinearLayout root, also exposed as
 * buttonLl, that contains an ImageView and a continueBtn TextView. inflate creates the views and
 * passes the root to bind, which looks up the two children and builds the holder. The first child
 * that is missing ends binding with a NullPointerException naming its resource ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class LayoutConnectionRequestSentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIconIv;

  @NonNull
  public final LinearLayout buttonLl;

  /**
   * The field is typed as TextView, so any TextView subclass under this ID binds.
   */
  @NonNull
  public final TextView continueBtn;

  private LayoutConnectionRequestSentButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonIconIv, @NonNull LinearLayout buttonLl,
      @NonNull TextView continueBtn) {
    this.rootView = rootView;
    this.buttonIconIv = buttonIconIv;
    this.buttonLl = buttonLl;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionRequestSentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionRequestSentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that bind gets the layout root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_connection_request_sent_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionRequestSentButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.buttonIconIv;
      ImageView buttonIconIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconIv == null) {
        break missingId;
      }

      // buttonLl is the root itself, not a child, so it needs no lookup and id is left unchanged.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout buttonLl = (LinearLayout) rootView;

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // rootView and buttonLl end up as the same view.
      return new LayoutConnectionRequestSentButtonBinding((LinearLayout) rootView, buttonIconIv,
          buttonLl, continueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
