/*
 * Binds the toolbar_sign_up layout, whose only required child is the back ImageView. Both inflate
 * overloads end in bind, which either returns the binding or throws when that view cannot be found
 * under the root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ToolbarSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  private ToolbarSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv) {
    this.rootView = rootView;
    this.backIv = backIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout params. addView then attaches
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSignUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolbarSignUpBinding((ConstraintLayout) rootView, backIv);
    }
    // With only one lookup, id here can only be R.id.backIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
