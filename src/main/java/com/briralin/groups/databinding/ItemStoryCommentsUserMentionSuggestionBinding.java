/*
 * Binds the story-comments mention-suggestion row: a ConstraintLayout root holding a display-name
 * TextView and a profile picture view. inflate loads the layout and always goes through bind. bind
 * looks up each child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.groups.R;

public final class ItemStoryCommentsUserMentionSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoCompleteUserDisplayName;

  @NonNull
  public final ProfilePictureWithPlaceholderView autoCompleteUserProfilePic;

  private ItemStoryCommentsUserMentionSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoCompleteUserDisplayName,
      @NonNull ProfilePictureWithPlaceholderView autoCompleteUserProfilePic) {
    this.rootView = rootView;
    this.autoCompleteUserDisplayName = autoCompleteUserDisplayName;
    this.autoCompleteUserProfilePic = autoCompleteUserProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCommentsUserMentionSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryCommentsUserMentionSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when not attaching. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_story_comments_user_mention_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCommentsUserMentionSuggestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Ids are checked in this order, so if both children are missing the error names
      // autoCompleteUserDisplayName.
      id = R.id.autoCompleteUserDisplayName;
      TextView autoCompleteUserDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteUserDisplayName == null) {
        break missingId;
      }

      id = R.id.autoCompleteUserProfilePic;
      ProfilePictureWithPlaceholderView autoCompleteUserProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteUserProfilePic == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after both lookups succeed.
      return new ItemStoryCommentsUserMentionSuggestionBinding((ConstraintLayout) rootView, autoCompleteUserDisplayName, autoCompleteUserProfilePic);
    }
    // getResourceName gives a package:type/entry name. For example, it ends in
    // id/autoCompleteUserProfilePic when only the picture is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
