/*
 * Binds the error message and title TextViews and the OK Button of the content-not-available
 * layout to final fields, beside its ConstraintLayout root. Both inflate overloads pass the
 * inflated root to bind, and bind alone calls the private constructor. bind returns an instance
 * only when all three ids resolve; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentContentNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final Button okBtn;

  /**
   * Reachable only from bind, after every lookup has returned a view, so no field can hold null.
   */
  private FragmentContentNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageTv, @NonNull TextView errorTitleTv, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.errorMessageTv = errorMessageTv;
    this.errorTitleTv = errorTitleTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_content_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentNotAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order errorMessageTv, errorTitleTv, okBtn, so if both text views are
    // absent the message names errorMessageTv.
    missingId: {
      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.errorTitleTv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and is reached only after all
      // three views were found.
      return new FragmentContentNotAvailableBinding((ConstraintLayout) rootView, errorMessageTv,
          errorTitleTv, okBtn);
    }
    // id still holds the failing lookup's id, which getResourceName expands to a name such as
    // com.briralin.app:id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
