/*
 * Wraps the text-reaction layout, whose root view is a Button, behind typed fields. Both inflate
 * overloads end in bind, which checks the view and casts it.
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

public final class ItemStoryCommentsTextReactionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button reaction;

  private ItemStoryCommentsTextReactionBinding(@NonNull Button rootView,
      @NonNull Button reaction) {
    this.rootView = rootView;
    this.reaction = reaction;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCommentsTextReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryCommentsTextReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though attach is false here. Adding the view happens
    // only under the flag, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_story_comments_text_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCommentsTextReactionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The reaction field and the root refer to one Button, so a non-Button root throws
    // ClassCastException.
    Button reaction = (Button) rootView;

    return new ItemStoryCommentsTextReactionBinding((Button) rootView, reaction);
  }
}
