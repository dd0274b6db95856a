/*
 * Binds the item_text_sequence_end_space layout, whose root is a plain View with no children.
 * Unlike the ImageView and TextView single-view bindings, bind needs no cast, so any non-null view
 * is accepted.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.core_ui.R;

public final class ItemTextSequenceEndSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemTextSequenceEndSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSequenceEndSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSequenceEndSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to the parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_sequence_end_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSequenceEndSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no cast and no lookups, a null root is the only way bind fails.
    return new ItemTextSequenceEndSpaceBinding(rootView);
  }
}
