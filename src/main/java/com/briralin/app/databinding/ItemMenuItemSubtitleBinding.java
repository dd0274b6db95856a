/*
 * Binds the item_menu_item_subtitle layout, whose top view is itself the only bound view: bind
 * does no child lookup, and both rootView and subtitleTv refer to that same TextView.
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

public final class ItemMenuItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView subtitleTv;

  private ItemMenuItemSubtitleBinding(@NonNull TextView rootView, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemSubtitleBinding bind(@NonNull View rootView) {
    // Unlike a failed lookup in a layout with children, a null root is reported with just the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException before the instance is
    // built.
    TextView subtitleTv = (TextView) rootView;

    return new ItemMenuItemSubtitleBinding((TextView) rootView, subtitleTv);
  }
}
