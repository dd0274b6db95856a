/*
 * Binds the item_bible_journey_passage layout, whose ConstraintLayout root holds a book-name
 * TextView, a completed-indicator ImageView and a verse-reference TextView, to typed fields. Both
 * inflate overloads end in bind, and bind can also wrap a view inflated elsewhere. bind either
 * returns a binding with all three fields set or throws, naming the first view it could not find.
 */
package com.briralin.app.databinding;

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

import com.briralin.app.R;

public final class ItemBibleJourneyPassageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bibleJourneyPassageBookName;

  @NonNull
  public final ImageView bibleJourneyPassageCompletedIndicator;

  @NonNull
  public final TextView bibleJourneyPassageVerseReference;

  private ItemBibleJourneyPassageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bibleJourneyPassageBookName,
      @NonNull ImageView bibleJourneyPassageCompletedIndicator,
      @NonNull TextView bibleJourneyPassageVerseReference) {
    this.rootView = rootView;
    this.bibleJourneyPassageBookName = bibleJourneyPassageBookName;
    this.bibleJourneyPassageCompletedIndicator = bibleJourneyPassageCompletedIndicator;
    this.bibleJourneyPassageVerseReference = bibleJourneyPassageVerseReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleJourneyPassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleJourneyPassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached afterwards with addView, so a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_bible_journey_passage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleJourneyPassageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup. For example, with the book name and indicator present
    // but the verse reference absent, the block breaks with id equal to
    // R.id.bibleJourneyPassageVerseReference, and that is the name put into the message.
    missingId: {
      id = R.id.bibleJourneyPassageBookName;
      TextView bibleJourneyPassageBookName = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyPassageBookName == null) {
        break missingId;
      }

      id = R.id.bibleJourneyPassageCompletedIndicator;
      ImageView bibleJourneyPassageCompletedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyPassageCompletedIndicator == null) {
        break missingId;
      }

      id = R.id.bibleJourneyPassageVerseReference;
      TextView bibleJourneyPassageVerseReference = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyPassageVerseReference == null) {
        break missingId;
      }

      return new ItemBibleJourneyPassageBinding((ConstraintLayout) rootView,
          bibleJourneyPassageBookName, bibleJourneyPassageCompletedIndicator,
          bibleJourneyPassageVerseReference);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
