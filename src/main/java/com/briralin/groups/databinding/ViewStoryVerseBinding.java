/*
 * Binds the story verse card, exposing its CardView root together with a content container and the
 * passage and reference TextViews. The inflate overloads route into bind, which casts the root
 * first and then looks up the three children in order. An instance is built only when every child
 * is found; otherwise bind throws with the missing id's resource name.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryVerseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView verseCard;

  @NonNull
  public final ConstraintLayout verseContentContainer;

  @NonNull
  public final TextView versePassage;

  @NonNull
  public final TextView verseReference;

  private ViewStoryVerseBinding(@NonNull CardView rootView, @NonNull CardView verseCard,
      @NonNull ConstraintLayout verseContentContainer, @NonNull TextView versePassage,
      @NonNull TextView verseReference) {
    this.rootView = rootView;
    this.verseCard = verseCard;
    this.verseContentContainer = verseContentContainer;
    this.versePassage = versePassage;
    this.verseReference = verseReference;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than parent, which bind
    // needs because it casts its argument to CardView; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_story_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryVerseBinding bind(@NonNull View rootView) {
    // The root card doubles as verseCard; the remaining children are looked up in turn
    // and the first missing id is reported below.
    CardView verseCard = (CardView) rootView;
    // Because the cast above runs first, a root that is not a CardView throws ClassCastException
    // before any child lookup.
    int id;
    missingId: {
      id = R.id.verseContentContainer;
      ConstraintLayout verseContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (verseContentContainer == null) {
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

      // rootView and verseCard are the same object, so changes made through either field affect
      // the one card.
      return new ViewStoryVerseBinding((CardView) rootView, verseCard, verseContentContainer,
          versePassage, verseReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
