/*
 * Wraps the item_group_member_summary_count_single_digit layout, exposing its FrameLayout root and
 * one count TextView. Both inflate overloads funnel into bind, so every instance holds a non-null
 * TextView. A layout lacking it makes bind throw NullPointerException with the resource name of
 * the missing ID.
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

public final class ItemGroupMemberSummaryCountSingleDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupMemberSummaryCount;

  private ItemGroupMemberSummaryCountSingleDigitBinding(@NonNull FrameLayout rootView,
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
  public static ItemGroupMemberSummaryCountSingleDigitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and its layout_ attributes produce no LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberSummaryCountSingleDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Apart from this layout resource, the class matches the double-digit binding, field and ID
    // included.
    View root = inflater.inflate(R.layout.item_group_member_summary_count_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberSummaryCountSingleDigitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.groupMemberSummaryCount;
      TextView groupMemberSummaryCount = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryCount == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException, even
      // though the child was found.
      return new ItemGroupMemberSummaryCountSingleDigitBinding((FrameLayout) rootView,
          groupMemberSummaryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
