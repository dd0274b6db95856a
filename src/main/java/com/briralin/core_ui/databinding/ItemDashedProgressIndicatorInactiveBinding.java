/*
 * Wraps the item_dashed_progress_indicator_inactive layout, whose root is a lone ImageView.
 * inflate builds the view and hands it to bind, which needs no child lookups and only checks for
 * null before casting.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.core_ui.R;

public final class ItemDashedProgressIndicatorInactiveBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemDashedProgressIndicatorInactiveBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashedProgressIndicatorInactiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashedProgressIndicatorInactiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashed_progress_indicator_inactive, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashedProgressIndicatorInactiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException, not with the null
    // check above.
    return new ItemDashedProgressIndicatorInactiveBinding((ImageView) rootView);
  }
}
