/*
 * Wraps an inflated 'layout_phone_button' view tree whose root LinearLayout is also exposed as
 * buttonLl, plus an ImageView and a TextView found by id. inflate passes the new root to bind,
 * which either builds the binding or throws NullPointerException naming the first missing id.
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

/**
 * A view binding class that represents the layout resource
 * 'layout_phone_button'.
 */
@SuppressWarnings("all")
public final class LayoutPhoneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIconIv;

  /**
   * Refers to the same LinearLayout object as rootView, so getRoot() and buttonLl return the same
   * view.
   */
  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final TextView continueBtn;

  private LayoutPhoneButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonIconIv,
      @NonNull LinearLayout buttonLl, @NonNull TextView continueBtn) {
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
  public static LayoutPhoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonIconIv;
      // findChildViewById searches only below rootView, so it can find these children but never
      // the root's own id. For that reason, buttonLl is taken by casting rootView instead of by
      // lookup.
      ImageView buttonIconIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconIv == null) {
        break missingId;
      }

      // The root layout itself is the buttonLl view.
      LinearLayout buttonLl = (LinearLayout) rootView;

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The root argument and buttonLl are the same cast rootView, so one object fills two
      // constructor slots.
      return new LayoutPhoneButtonBinding((LinearLayout) rootView, buttonIconIv, buttonLl,
          continueBtn);
    }
    // id here is buttonIconIv or continueBtn, the only lookups that can break. A root that is not
    // a ViewGroup makes findChildViewById return null, so it is reported as a missing
    // buttonIconIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
