/*
 * Binds the invite-summary layout, which is inflated straight into a caller-supplied parent rather
 * than into a root of its own. inflate adds the layout's contents to the parent and then binds
 * that parent, so getRoot returns the caller's container. bind requires five FrameLayout slots,
 * groupMemberSummaryItem1 through groupMemberSummaryItem5, and throws naming the first one it
 * cannot find.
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

public final class ViewGroupMembersInviteSummaryBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever container the layout was inflated into, not a
   * view from the layout itself.
   */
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

  @NonNull
  public final FrameLayout groupMemberSummaryItem5;

  private ViewGroupMembersInviteSummaryBinding(@NonNull View rootView,
      @NonNull FrameLayout groupMemberSummaryItem1,
      @NonNull FrameLayout groupMemberSummaryItem2,
      @NonNull FrameLayout groupMemberSummaryItem3,
      @NonNull FrameLayout groupMemberSummaryItem4,
      @NonNull FrameLayout groupMemberSummaryItem5) {
    this.rootView = rootView;
    this.groupMemberSummaryItem1 = groupMemberSummaryItem1;
    this.groupMemberSummaryItem2 = groupMemberSummaryItem2;
    this.groupMemberSummaryItem3 = groupMemberSummaryItem3;
    this.groupMemberSummaryItem4 = groupMemberSummaryItem4;
    this.groupMemberSummaryItem5 = groupMemberSummaryItem5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no standalone or attach-flag overload, so the layout is always placed inside an
   * existing parent.
   */
  @NonNull
  public static ViewGroupMembersInviteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails up front with a clear message, rather than letting inflation run detached and binding
    // a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this form attaches the inflated contents to it. The return value is
    // ignored because bind searches the parent directly.
    inflater.inflate(R.layout.view_group_members_invite_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupMembersInviteSummaryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Slots are checked from 1 to 5. If, say, items 3 and 5 are both missing, the message names
      // groupMemberSummaryItem3.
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

      id = R.id.groupMemberSummaryItem5;
      FrameLayout groupMemberSummaryItem5 = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryItem5 == null) {
        break missingId;
      }

      // No cast is needed here because the root field is a plain View.
      return new ViewGroupMembersInviteSummaryBinding(rootView, groupMemberSummaryItem1,
          groupMemberSummaryItem2, groupMemberSummaryItem3, groupMemberSummaryItem4,
          groupMemberSummaryItem5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
