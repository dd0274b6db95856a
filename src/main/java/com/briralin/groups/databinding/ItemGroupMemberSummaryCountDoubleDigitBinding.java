/*
 * Holds the views of the item_group_member_summary_count_double_digit layout: a FrameLayout root
 * and one TextView for the count. inflate creates the tree, optionally attaches it, and passes the
 * root to bind. bind finds the TextView or throws NullPointerException naming the missing ID.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ItemGroupMemberSummaryCountDoubleDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupMemberSummaryCount;

  private ItemGroupMemberSummaryCountDoubleDigitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView groupMemberSummaryCount) {
    this.rootView = rootView;
    this.groupMemberSummaryCount = groupMemberSummaryCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberSummaryCountDoubleDigitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberSummaryCountDoubleDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment is left to the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_member_summary_count_double_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberSummaryCountDoubleDigitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The single-digit binding looks up this same ID, so bind cannot tell which of the two
      // layouts it was given. Any FrameLayout root holding a TextView with this ID is accepted.
      id = R.id.groupMemberSummaryCount;
      TextView groupMemberSummaryCount = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryCount == null) {
        break missingId;
      }

      return new ItemGroupMemberSummaryCountDoubleDigitBinding((FrameLayout) rootView,
          groupMemberSummaryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
