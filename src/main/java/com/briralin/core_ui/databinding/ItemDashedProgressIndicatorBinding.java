/*
 * Wraps the root of the item_dashed_progress_indicator layout, which is a single ImageView with no
 * children to look up. Both inflate overloads end in bind, which rejects null and casts the root,
 * so a binding is only ever built around an ImageView.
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

public final class ItemDashedProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemDashedProgressIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashedProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashedProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build the root's layout
    // params from it without adding it; adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.item_dashed_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashedProgressIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDashedProgressIndicatorBinding((ImageView) rootView);
  }
}
