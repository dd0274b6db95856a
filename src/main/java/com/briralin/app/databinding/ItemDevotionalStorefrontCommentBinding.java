/*
 * Gives typed access to the six child views of the item_devotional_storefront_comment layout: four
 * TextViews, an ImageView and a ProfilePictureWithPlaceholderView from the com.briralin.core_ui
 * package. inflate produces the root from the layout, and bind finds each child by id. bind stops
 * at the first missing child with a NullPointerException that names it. A successful bind returns
 * a holder whose references never change, so it can be kept for as long as the view tree lives.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemDevotionalStorefrontCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentAmountTv;

  @NonNull
  public final ImageView commentIconIv;

  /**
   * The lookup result is assigned to this type, so the layout must declare
   * ProfilePictureWithPlaceholderView, or a subclass, at this id.
   */
  @NonNull
  public final ProfilePictureWithPlaceholderView profilePicture;

  @NonNull
  public final TextView recentActivityTimeTv;

  @NonNull
  public final TextView storyMessageTv;

  @NonNull
  public final TextView usernameTv;

  private ItemDevotionalStorefrontCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentAmountTv, @NonNull ImageView commentIconIv,
      @NonNull ProfilePictureWithPlaceholderView profilePicture,
      @NonNull TextView recentActivityTimeTv, @NonNull TextView storyMessageTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.commentAmountTv = commentAmountTv;
    this.commentIconIv = commentIconIv;
    this.profilePicture = profilePicture;
    this.recentActivityTimeTv = recentActivityTimeTv;
    this.storyMessageTv = storyMessageTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevotionalStorefrontCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevotionalStorefrontCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_devotional_storefront_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevotionalStorefrontCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so whichever lookup breaks out of the block leaves its own
    // id behind for the error message.
    missingId: {
      id = R.id.commentAmountTv;
      TextView commentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentAmountTv == null) {
        break missingId;
      }

      id = R.id.commentIconIv;
      ImageView commentIconIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIconIv == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ProfilePictureWithPlaceholderView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.recentActivityTimeTv;
      TextView recentActivityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityTimeTv == null) {
        break missingId;
      }

      id = R.id.storyMessageTv;
      TextView storyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (storyMessageTv == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the root is a
      // ConstraintLayout.
      return new ItemDevotionalStorefrontCommentBinding((ConstraintLayout) rootView, commentAmountTv,
          commentIconIv, profilePicture, recentActivityTimeTv, storyMessageTv, usernameTv);
    }
    // getResourceName turns the integer id back into its package-qualified name. For example, if
    // storyMessageTv is absent the name ends in :id/storyMessageTv, so the message shows the
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
