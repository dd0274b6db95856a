/*
 * Binds the item_rebrand_color layout to a single typed label field: the inflate methods inflate
 * the layout and hand its root to bind, which finds the label by id and wraps root and label in an
 * instance.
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

public final class ItemRebrandColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rebrandColorLabel;

  private ItemRebrandColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rebrandColorLabel) {
    this.rootView = rootView;
    this.rebrandColorLabel = rebrandColorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebrandColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebrandColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rebrand_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebrandColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single lookup, any break means rebrandColorLabel is absent, so the error always names
    // that id.
    missingId: {
      id = R.id.rebrandColorLabel;
      TextView rebrandColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebrandColorLabel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemRebrandColorBinding((ConstraintLayout) rootView, rebrandColorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
