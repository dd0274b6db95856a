/*
 * Wraps the view_story_chat_input_bible_verse layout and exposes a close button image, a passage
 * text view and a reference text view under a ConstraintLayout root. inflate creates the layout
 * detached, attaches it only when asked, and passes the root to bind. bind looks up the three ids
 * in order and throws, naming the first one that is missing.
 */
package com.briralin.groups.databinding;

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

import com.briralin.groups.R;

public final class ViewStoryChatInputBibleVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView verseCloseButton;

  @NonNull
  public final TextView versePassage;

  @NonNull
  public final TextView verseReference;

  private ViewStoryChatInputBibleVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView verseCloseButton, @NonNull TextView versePassage,
      @NonNull TextView verseReference) {
    this.rootView = rootView;
    this.verseCloseButton = verseCloseButton;
    this.versePassage = versePassage;
    this.verseReference = verseReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryChatInputBibleVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryChatInputBibleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_story_chat_input_bible_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryChatInputBibleVerseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    // The order of lookups only affects the error. The close button is checked first, so if it and
    // the passage are both missing, the message names verseCloseButton.
    missingId: {
      id = R.id.verseCloseButton;
      ImageView verseCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (verseCloseButton == null) {
        break missingId;
      }

      id = R.id.versePassage;
      TextView versePassage = ViewBindings.findChildViewById(rootView, id);
      if (versePassage == null) {
        break missingId;
      }

      id = R.id.verseReference;
      TextView verseReference = ViewBindings.findChildViewById(rootView, id);
      if (verseReference == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewStoryChatInputBibleVerseBinding((ConstraintLayout) rootView, verseCloseButton,
          versePassage, verseReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
