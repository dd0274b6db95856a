/*
 * Binds the view_space_members_summary_view layout and exposes its four member summary item frames
 * as typed fields. The layout is inflated straight into the caller's parent rather than detached,
 * and that parent itself becomes the binding's root, so getRoot returns the parent and not a new
 * view. bind checks the four item ids in order and throws on the first one that is missing.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewSpaceMembersSummaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout groupMemberSummaryItem1;

  @NonNull
  public final FrameLayout groupMemberSummaryItem2;

  @NonNull
  public final FrameLayout groupMemberSummaryItem3;

  @NonNull
  public final FrameLayout groupMemberSummaryItem4;

  private ViewSpaceMembersSummaryViewBinding(@NonNull View rootView,
      @NonNull FrameLayout groupMemberSummaryItem1, @NonNull FrameLayout groupMemberSummaryItem2,
      @NonNull FrameLayout groupMemberSummaryItem3, @NonNull FrameLayout groupMemberSummaryItem4) {
    this.rootView = rootView;
    this.groupMemberSummaryItem1 = groupMemberSummaryItem1;
    this.groupMemberSummaryItem2 = groupMemberSummaryItem2;
    this.groupMemberSummaryItem3 = groupMemberSummaryItem3;
    this.groupMemberSummaryItem4 = groupMemberSummaryItem4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceMembersSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // directly.
    inflater.inflate(R.layout.view_space_members_summary_view, parent);
    // The items are found by searching under parent, which now holds the inflated content.
    return bind(parent);
  }

  @NonNull
  public static ViewSpaceMembersSummaryViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    // If, say, items 1 and 2 are found but item 3 is not, the break leaves id at
    // groupMemberSummaryItem3 and the message names that id; item 4 is never looked up.
    missingId: {
      id = R.id.groupMemberSummaryItem1;
      FrameLayout groupMemberSummaryItem1 = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryItem1 == null) {
        break missingId;
      }

      id = R.id.groupMemberSummaryItem2;
      FrameLayout groupMemberSummaryItem2 = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryItem2 == null) {
        break missingId;
      }

      id = R.id.groupMemberSummaryItem3;
      FrameLayout groupMemberSummaryItem3 = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryItem3 == null) {
        break missingId;
      }

      id = R.id.groupMemberSummaryItem4;
      FrameLayout groupMemberSummaryItem4 = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryItem4 == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type works as the root here.
      return new ViewSpaceMembersSummaryViewBinding(rootView, groupMemberSummaryItem1,
          groupMemberSummaryItem2, groupMemberSummaryItem3, groupMemberSummaryItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
