/*
 * Binds the chat prompt layout, whose views are inflated straight into a caller's container rather
 * than under a root of their own, and exposes the message count, icon, prompt message and space
 * name. inflate adds the views to parent and then binds against parent itself, so getRoot returns
 * that container. bind searches under whatever view it is given and throws naming the first of the
 * four ids it cannot find.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryChatPromptBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView storyChatMessageCount;

  @NonNull
  public final ImageView storyChatMessageIcon;

  @NonNull
  public final TextView storyChatPromptMessage;

  @NonNull
  public final TextView storyChatSpaceName;

  private ViewStoryChatPromptBinding(@NonNull View rootView,
      @NonNull TextView storyChatMessageCount, @NonNull ImageView storyChatMessageIcon,
      @NonNull TextView storyChatPromptMessage, @NonNull TextView storyChatSpaceName) {
    this.rootView = rootView;
    this.storyChatMessageCount = storyChatMessageCount;
    this.storyChatMessageIcon = storyChatMessageIcon;
    this.storyChatPromptMessage = storyChatPromptMessage;
    this.storyChatSpaceName = storyChatSpaceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryChatPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and its return value is
    // ignored; the lookups run against parent, so they can also match same-id views already in
    // that container.
    inflater.inflate(R.layout.view_story_chat_prompt, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoryChatPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.storyChatMessageCount;
      TextView storyChatMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (storyChatMessageCount == null) {
        break missingId;
      }

      id = R.id.storyChatMessageIcon;
      ImageView storyChatMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyChatMessageIcon == null) {
        break missingId;
      }

      id = R.id.storyChatPromptMessage;
      TextView storyChatPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (storyChatPromptMessage == null) {
        break missingId;
      }

      id = R.id.storyChatSpaceName;
      TextView storyChatSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (storyChatSpaceName == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any container type passed in works as
      // rootView.
      return new ViewStoryChatPromptBinding(rootView, storyChatMessageCount, storyChatMessageIcon,
          storyChatPromptMessage, storyChatSpaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
