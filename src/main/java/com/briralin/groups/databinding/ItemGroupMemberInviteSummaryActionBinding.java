/*
 * Wraps the invite summary action layout, whose root is a single ImageView with no child views to
 * look up, so bind only checks for null and casts.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.groups.R;

public final class ItemGroupMemberInviteSummaryActionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemGroupMemberInviteSummaryActionBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberInviteSummaryActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberInviteSummaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ImageView itself, which bind then casts; attaching
    // is a separate addView call.
    View root = inflater.inflate(R.layout.item_group_member_invite_summary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberInviteSummaryActionBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null argument is rejected here with an explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not an ImageView throws ClassCastException here.
    return new ItemGroupMemberInviteSummaryActionBinding((ImageView) rootView);
  }
}
