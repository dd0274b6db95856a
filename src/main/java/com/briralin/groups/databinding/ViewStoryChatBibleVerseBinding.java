/*
 * Wraps the view_story_chat_bible_verse layout and exposes a passage text view and a reference
 * text view under a ConstraintLayout root. inflate builds the layout detached, attaches it only on
 * request, and hands the root to bind. bind requires both text views and throws, naming the first
 * one that is missing.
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

import com.briralin.groups.R;

public final class ViewStoryChatBibleVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView versePassage;

  @NonNull
  public final TextView verseReference;

  private ViewStoryChatBibleVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView versePassage, @NonNull TextView verseReference) {
    this.rootView = rootView;
    this.versePassage = versePassage;
    this.verseReference = verseReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryChatBibleVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryChatBibleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to derive layout params, since attaching happens next; a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_story_chat_bible_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryChatBibleVerseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    // versePassage is checked first, so if both text views are absent the message names
    // versePassage, and verseReference is never searched.
    missingId: {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewStoryChatBibleVerseBinding((ConstraintLayout) rootView, versePassage,
          verseReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
