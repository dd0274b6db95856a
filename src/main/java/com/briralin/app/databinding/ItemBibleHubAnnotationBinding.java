/*
 * Binds the item_bible_hub_annotation layout, whose root is a ConstraintLayout holding a
 * BibleHubSeeMoreContentView and a BibleHubAnnotationView, to typed final fields. Both inflate
 * overloads lead into bind, so every path to an instance runs the same id lookups. bind returns a
 * binding only when both children are found and otherwise throws, so a caller never gets a binding
 * with a field left unset.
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
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationView;
import com.briralin.app.feature.bible_hub.annotations.BibleHubSeeMoreContentView;

public final class ItemBibleHubAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BibleHubSeeMoreContentView bibleHubAnnotationSeeMoreContent;

  @NonNull
  public final BibleHubAnnotationView bibleHubAnnotationView;

  private ItemBibleHubAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BibleHubSeeMoreContentView bibleHubAnnotationSeeMoreContent,
      @NonNull BibleHubAnnotationView bibleHubAnnotationView) {
    this.rootView = rootView;
    this.bibleHubAnnotationSeeMoreContent = bibleHubAnnotationSeeMoreContent;
    this.bibleHubAnnotationView = bibleHubAnnotationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleHubAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleHubAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout params while attaching stays optional; when attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.item_bible_hub_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleHubAnnotationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first view that was not found, and the code after the block turns that id into the exception
    // message.
    missingId: {
      id = R.id.bibleHubAnnotationSeeMoreContent;
      BibleHubSeeMoreContentView bibleHubAnnotationSeeMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationSeeMoreContent == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationView;
      BibleHubAnnotationView bibleHubAnnotationView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationView == null) {
        break missingId;
      }

      return new ItemBibleHubAnnotationBinding((ConstraintLayout) rootView,
          bibleHubAnnotationSeeMoreContent, bibleHubAnnotationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
