/*
 * Inflates toolbar_add_phone_number, or wraps an existing copy, and holds its ConstraintLayout
 * root and one ImageButton. bind is the single place where the child is resolved, and both inflate
 * overloads end there, so any binding returned carries a non-null closeIb.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of toolbar_add_phone_number, each looked up once by id.
 */
public final class ToolbarAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  private ToolbarAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb) {
    this.rootView = rootView;
    this.closeIb = closeIb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given; it is added only through the
    // addView call below.
    View root = inflater.inflate(R.layout.toolbar_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAddPhoneNumberBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // With only one required view, reaching the code after this block means closeIb was not found,
    // and id is R.id.closeIb.
    missingId: {
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ToolbarAddPhoneNumberBinding((ConstraintLayout) rootView, closeIb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
