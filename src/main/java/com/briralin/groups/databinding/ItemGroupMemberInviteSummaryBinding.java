/*
 * Wraps the item_group_member_invite_summary layout in a holder for its FrameLayout root and one
 * ProfilePictureWithPlaceholderView child. Both inflate overloads end in bind, which looks up that
 * child and only then builds the holder, so an instance always has its child. If the child is
 * missing, bind throws NullPointerException naming the missing ID.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.groups.R;

public final class ItemGroupMemberInviteSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfilePictureWithPlaceholderView groupMemberSummaryProfilePicture;

  private ItemGroupMemberInviteSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ProfilePictureWithPlaceholderView groupMemberSummaryProfilePicture) {
    this.rootView = rootView;
    this.groupMemberSummaryProfilePicture = groupMemberSummaryProfilePicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberInviteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent, and
    // false leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberInviteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes LayoutParams. Attaching
    // happens next by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_group_member_invite_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberInviteSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.groupMemberSummaryProfilePicture;
      ProfilePictureWithPlaceholderView groupMemberSummaryProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryProfilePicture == null) {
        break missingId;
      }

      // Reaching here means the lookup succeeded; a root that is not a FrameLayout still fails
      // this cast with ClassCastException.
      return new ItemGroupMemberInviteSummaryBinding((FrameLayout) rootView,
          groupMemberSummaryProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
