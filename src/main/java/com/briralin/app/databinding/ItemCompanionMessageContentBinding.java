/*
 * Binds the item_companion_message_content layout, whose root is a lone TextView, so rootView and
 * messageTv refer to the same object and bind does no id lookups.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemCompanionMessageContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTv;

  private ItemCompanionMessageContentBinding(@NonNull TextView rootView,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than inflate, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_companion_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionMessageContentBinding bind(@NonNull View rootView) {
    // Bindings that look up children report a missing id; this one instead checks for a null root
    // and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails at this cast with ClassCastException.
    TextView messageTv = (TextView) rootView;

    return new ItemCompanionMessageContentBinding((TextView) rootView, messageTv);
  }
}
