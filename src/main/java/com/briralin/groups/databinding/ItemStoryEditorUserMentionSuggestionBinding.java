/*
 * Binds the story-editor mention-suggestion row: a ConstraintLayout root with a display-name
 * TextView and a profile picture view. Each inflate path loads the layout and hands it to bind.
 * bind resolves both children by id and returns a binding only when every one is present;
 * otherwise it throws with the missing id's resource name.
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

public final class ItemStoryEditorUserMentionSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoCompleteUserDisplayName;

  @NonNull
  public final ProfilePictureWithPlaceholderView autoCompleteUserProfilePic;

  private ItemStoryEditorUserMentionSuggestionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStoryEditorUserMentionSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryEditorUserMentionSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_story_editor_user_mention_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryEditorUserMentionSuggestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // The lookups run in this order, so when both views are absent the reported id is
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

      // The unchecked cast means a root of another type throws ClassCastException, and it does so
      // only after both children are found.
      return new ItemStoryEditorUserMentionSuggestionBinding((ConstraintLayout) rootView, autoCompleteUserDisplayName, autoCompleteUserProfilePic);
    }
    // The id is turned into a readable package:type/entry name. For example, it ends in
    // id/autoCompleteUserProfilePic when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
