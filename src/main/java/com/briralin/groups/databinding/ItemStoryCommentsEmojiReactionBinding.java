/*
 * Wraps the emoji-reaction layout, whose root view is itself a Button, behind typed fields. Both
 * inflate overloads load the layout and pass the view to bind, which checks it and casts it.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.groups.R;

public final class ItemStoryCommentsEmojiReactionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button reaction;

  private ItemStoryCommentsEmojiReactionBinding(@NonNull Button rootView, @NonNull Button reaction) {
    this.rootView = rootView;
    this.reaction = reaction;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCommentsEmojiReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryCommentsEmojiReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can take layout params from
    // it. The view is added below only when asked, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_story_comments_emoji_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCommentsEmojiReactionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and reaction are the same Button object, so a root of any other type throws
    // ClassCastException here.
    Button reaction = (Button) rootView;

    return new ItemStoryCommentsEmojiReactionBinding((Button) rootView, reaction);
  }
}
