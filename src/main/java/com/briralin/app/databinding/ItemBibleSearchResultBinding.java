/*
 * Binds the item_bible_search_result layout, a LinearLayout root with two HighlightedBgTextView
 * children named verseText and verseTv, to typed fields. inflate produces the view tree, and bind
 * looks up both children by id, returning a binding only when both exist.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.highlightedbg.HighlightedBgTextView;

public final class ItemBibleSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HighlightedBgTextView verseText;

  @NonNull
  public final HighlightedBgTextView verseTv;

  private ItemBibleSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull HighlightedBgTextView verseText, @NonNull HighlightedBgTextView verseTv) {
    this.rootView = rootView;
    this.verseText = verseText;
    this.verseTv = verseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent's layout params apply;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bible_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If verseText is missing, verseTv is not looked up and id stays R.id.verseText for the
    // message below.
    missingId: {
      id = R.id.verseText;
      HighlightedBgTextView verseText = ViewBindings.findChildViewById(rootView, id);
      if (verseText == null) {
        break missingId;
      }

      id = R.id.verseTv;
      HighlightedBgTextView verseTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTv == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout items, this root is cast to LinearLayout, so the layout's top
      // element has to be a LinearLayout.
      return new ItemBibleSearchResultBinding((LinearLayout) rootView, verseText, verseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
