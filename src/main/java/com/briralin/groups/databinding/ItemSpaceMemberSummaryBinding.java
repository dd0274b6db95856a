/*
 * Binds the item_space_member_summary layout, whose root is a FrameLayout, to its one required
 * ProfilePictureWithPlaceholderView child. Both inflate overloads end in bind, which throws if
 * that child's id is not found, so a returned binding always holds both references.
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

public final class ItemSpaceMemberSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfilePictureWithPlaceholderView groupMemberSummaryProfilePicture;

  private ItemSpaceMemberSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ProfilePictureWithPlaceholderView groupMemberSummaryProfilePicture) {
    this.rootView = rootView;
    this.groupMemberSummaryProfilePicture = groupMemberSummaryProfilePicture;
  }

  /**
   * The return type is narrowed to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceMemberSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceMemberSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done by the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_space_member_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceMemberSummaryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.groupMemberSummaryProfilePicture;
      ProfilePictureWithPlaceholderView groupMemberSummaryProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSummaryProfilePicture == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new ItemSpaceMemberSummaryBinding((FrameLayout) rootView,
          groupMemberSummaryProfilePicture);
    }
    // Only one lookup exists, so this message always carries the resource name of
    // groupMemberSummaryProfilePicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
