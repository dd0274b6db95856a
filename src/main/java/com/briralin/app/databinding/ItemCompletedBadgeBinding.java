/*
 * Wraps the item_completed_badge layout, whose root is itself a single ImageView, so there are no
 * child lookups. bind checks for null, casts the root, and exposes it both through getRoot() and
 * as badgeIv.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemCompletedBadgeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView badgeIv;

  private ItemCompletedBadgeBinding(@NonNull ImageView rootView, @NonNull ImageView badgeIv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_completed_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedBadgeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation alone does not stop a null argument at
    // runtime; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // badgeIv and rootView are the same object. A root that is not an ImageView fails here with
    // ClassCastException.
    ImageView badgeIv = (ImageView) rootView;

    return new ItemCompletedBadgeBinding((ImageView) rootView, badgeIv);
  }
}
