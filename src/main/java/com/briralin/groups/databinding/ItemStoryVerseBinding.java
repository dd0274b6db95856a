/*
 * Binds the story-verse card: a NeumorphCardView root holding two TextViews, storyVersePassage and
 * storyVerseReference. Both inflate overloads load the layout and delegate to bind. bind finds
 * each child by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

import soup.neumorphism.NeumorphCardView;

public final class ItemStoryVerseBinding implements ViewBinding {
  @NonNull
  private final NeumorphCardView rootView;

  @NonNull
  public final TextView storyVersePassage;

  @NonNull
  public final TextView storyVerseReference;

  private ItemStoryVerseBinding(@NonNull NeumorphCardView rootView,
      @NonNull TextView storyVersePassage, @NonNull TextView storyVerseReference) {
    this.rootView = rootView;
    this.storyVersePassage = storyVersePassage;
    this.storyVerseReference = storyVerseReference;
  }

  @Override
  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but the view is attached only under the
    // flag. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_story_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryVerseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups run passage first, then reference, so if both are missing the message names
      // storyVersePassage.
      id = R.id.storyVersePassage;
      TextView storyVersePassage = ViewBindings.findChildViewById(rootView, id);
      if (storyVersePassage == null) {
        break missingId;
      }

      id = R.id.storyVerseReference;
      TextView storyVerseReference = ViewBindings.findChildViewById(rootView, id);
      if (storyVerseReference == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a NeumorphCardView throws
      // ClassCastException.
      return new ItemStoryVerseBinding((NeumorphCardView) rootView, storyVersePassage,
          storyVerseReference);
    }
    // For example, the reported name ends in id/storyVerseReference when only the reference view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
