/*
 * Binds the item_story_comment layout to typed references for its ConstraintLayout root and six
 * children. The children are two TextViews, a ProfilePictureWithPlaceholderView, a SocialTextView,
 * a LinearLayout and a SocialContentItemInteractionsView. Both inflate overloads end in bind,
 * which also accepts a view inflated elsewhere. bind checks the six ids in a fixed order and
 * throws on the first one it cannot find, so a returned binding never holds a null reference.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.core_ui.social.SocialContentItemInteractionsView;
import com.briralin.groups.R;
import com.hendraanggrian.appcompat.socialview.widget.SocialTextView;

public final class ItemStoryCommentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower ConstraintLayout type, so callers skip a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storyCommentAuthorName;

  @NonNull
  public final ProfilePictureWithPlaceholderView storyCommentAuthorProfilePicture;

  @NonNull
  public final SocialTextView storyCommentContent;

  @NonNull
  public final LinearLayout storyCommentExtraContentContainer;

  @NonNull
  public final SocialContentItemInteractionsView storyCommentSocialInteractions;

  @NonNull
  public final TextView storyCommentTimestamp;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private ItemStoryCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storyCommentAuthorName,
      @NonNull ProfilePictureWithPlaceholderView storyCommentAuthorProfilePicture,
      @NonNull SocialTextView storyCommentContent,
      @NonNull LinearLayout storyCommentExtraContentContainer,
      @NonNull SocialContentItemInteractionsView storyCommentSocialInteractions,
      @NonNull TextView storyCommentTimestamp) {
    this.rootView = rootView;
    this.storyCommentAuthorName = storyCommentAuthorName;
    this.storyCommentAuthorProfilePicture = storyCommentAuthorProfilePicture;
    this.storyCommentContent = storyCommentContent;
    this.storyCommentExtraContentContainer = storyCommentExtraContentContainer;
    this.storyCommentSocialInteractions = storyCommentSocialInteractions;
    this.storyCommentTimestamp = storyCommentTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is never requested from the
    // inflater and is left to addView below.
    View root = inflater.inflate(R.layout.item_story_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.storyCommentAuthorName;
      // A null from findChildViewById means no view under rootView has this id, and the break
      // leaves id pointing at it.
      TextView storyCommentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentAuthorName == null) {
        break missingId;
      }

      id = R.id.storyCommentAuthorProfilePicture;
      ProfilePictureWithPlaceholderView storyCommentAuthorProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentAuthorProfilePicture == null) {
        break missingId;
      }

      id = R.id.storyCommentContent;
      SocialTextView storyCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentContent == null) {
        break missingId;
      }

      id = R.id.storyCommentExtraContentContainer;
      LinearLayout storyCommentExtraContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentExtraContentContainer == null) {
        break missingId;
      }

      id = R.id.storyCommentSocialInteractions;
      SocialContentItemInteractionsView storyCommentSocialInteractions = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentSocialInteractions == null) {
        break missingId;
      }

      id = R.id.storyCommentTimestamp;
      TextView storyCommentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentTimestamp == null) {
        break missingId;
      }

      // The cast relies on a ConstraintLayout root; a different root type raises
      // ClassCastException.
      return new ItemStoryCommentBinding((ConstraintLayout) rootView, storyCommentAuthorName,
          storyCommentAuthorProfilePicture, storyCommentContent, storyCommentExtraContentContainer,
          storyCommentSocialInteractions, storyCommentTimestamp);
    }
    // If only storyCommentTimestamp is absent, the five earlier lookups succeed, id ends as
    // R.id.storyCommentTimestamp, and the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partial binding keeps every @NonNull field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
