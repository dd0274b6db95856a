/*
 * Binds the item_fellowship_header layout, a ConstraintLayout root with two text views (a label
 * and one used as a header button), to typed fields. inflate creates the view tree and hands it to
 * bind, which resolves both children before any binding object exists.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemFellowshipHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerButtonTv;

  @NonNull
  public final TextView headerLabelTv;

  private ItemFellowshipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerButtonTv, @NonNull TextView headerLabelTv) {
    this.rootView = rootView;
    this.headerButtonTv = headerButtonTv;
    this.headerLabelTv = headerLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFellowshipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFellowshipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below rather than by the inflater, so the parent here only guides the
    // layout params.
    View root = inflater.inflate(R.layout.item_fellowship_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFellowshipHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.headerButtonTv;
      TextView headerButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonTv == null) {
        break missingId;
      }

      id = R.id.headerLabelTv;
      TextView headerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (headerLabelTv == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. If headerButtonTv is found but
      // headerLabelTv is not, no binding is built and the error names headerLabelTv.
      return new ItemFellowshipHeaderBinding((ConstraintLayout) rootView, headerButtonTv,
          headerLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
