/*
 * Binds the item_bible_book layout, whose ConstraintLayout root holds one required BibleItemView.
 * Both inflate overloads pass the inflated root to bind. bind either wraps the root and that view,
 * or throws naming the missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible.BibleItemView;

public final class ItemBibleBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BibleItemView bibleItemView;

  @NonNull
  public static ItemBibleBookBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleBookBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned for bind. A null
    // parent with attachToParent true throws at addView.
    final View root = inflater.inflate(R.layout.item_bible_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemBibleBookBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BibleItemView bibleItemView) {
    this.rootView = rootView;
    this.bibleItemView = bibleItemView;
  }

  @NonNull
  public static ItemBibleBookBinding bind(@NonNull final View rootView) {
    // A single required id needs no label block. The null check throws at once with the resource
    // name, such as package:id/bibleItemView.
    final int id = R.id.bibleItemView;
    final BibleItemView bibleItemView = ViewBindings.findChildViewById(rootView, id);
    if (bibleItemView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBibleBookBinding((ConstraintLayout) rootView, bibleItemView);
  }
}
