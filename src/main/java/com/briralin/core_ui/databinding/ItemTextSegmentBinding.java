/*
 * Binds the item_text_segment layout, whose root is itself a TextView, so there are no child
 * lookups and getRoot() gives direct access to that TextView.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.core_ui.R;

public final class ItemTextSegmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTextSegmentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_segment, parent, false);
    // Adding is left to this step, so attachToParent true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSegmentBinding bind(@NonNull View rootView) {
    // bind only checks for null; a root of another type fails on the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextSegmentBinding((TextView) rootView);
  }
}
