/*
 * Binds a quote layout of an image bar, a custom passage text view and a reference text onto a
 * caller's parent. inflate attaches the layout's children to the parent, and bind resolves all
 * three by id beneath it. The binding is returned only when each child is present; otherwise bind
 * throws with the first missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.highlightedbg.HighlightedBgTextView;

public final class ViewBibleHubVerseQuoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bibleHubVerseQuoteBar;

  /**
   * Declared as the custom HighlightedBgTextView; if the layout supplied a plain TextView under
   * this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final HighlightedBgTextView bibleHubVerseQuotePassage;

  @NonNull
  public final TextView bibleHubVerseQuoteReference;

  private ViewBibleHubVerseQuoteBinding(@NonNull View rootView,
      @NonNull ImageView bibleHubVerseQuoteBar,
      @NonNull HighlightedBgTextView bibleHubVerseQuotePassage,
      @NonNull TextView bibleHubVerseQuoteReference) {
    this.rootView = rootView;
    this.bibleHubVerseQuoteBar = bibleHubVerseQuoteBar;
    this.bibleHubVerseQuotePassage = bibleHubVerseQuotePassage;
    this.bibleHubVerseQuoteReference = bibleHubVerseQuoteReference;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubVerseQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the unenforced @NonNull; a null parent throws with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_bible_hub_verse_quote, parent);
    // Binds parent because the inflater attached the children to it.
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubVerseQuoteBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bibleHubVerseQuoteBar;
      ImageView bibleHubVerseQuoteBar = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubVerseQuoteBar == null) {
        break missingId;
      }

      id = R.id.bibleHubVerseQuotePassage;
      HighlightedBgTextView bibleHubVerseQuotePassage = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubVerseQuotePassage == null) {
        break missingId;
      }

      id = R.id.bibleHubVerseQuoteReference;
      TextView bibleHubVerseQuoteReference = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubVerseQuoteReference == null) {
        break missingId;
      }

      return new ViewBibleHubVerseQuoteBinding(rootView, bibleHubVerseQuoteBar,
          bibleHubVerseQuotePassage, bibleHubVerseQuoteReference);
    }
    // Reached only by a break, with id set to the failed lookup. For example, a missing passage
    // reports bibleHubVerseQuotePassage and the reference is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
