/*
 * Binds the item_bible_hub_annotation_comment layout to an object whose root is a ConstraintLayout
 * and whose two final fields hold a BibleHubSeeMoreContentView and a
 * BibleHubAnnotationCommentView. The one-argument inflate passes to the three-argument one with no
 * parent, which inflates the layout and hands the root to bind. bind is also the entry point for a
 * view inflated elsewhere. Lookups run in a fixed order, and any missing child stops construction
 * with an exception.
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
import com.briralin.app.feature.bible_hub.annotations.BibleHubSeeMoreContentView;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentView;

public final class ItemBibleHubAnnotationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BibleHubSeeMoreContentView bibleHubAnnotationCommentSeeMoreContent;

  @NonNull
  public final BibleHubAnnotationCommentView bibleHubAnnotationCommentView;

  private ItemBibleHubAnnotationCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BibleHubSeeMoreContentView bibleHubAnnotationCommentSeeMoreContent,
      @NonNull BibleHubAnnotationCommentView bibleHubAnnotationCommentView) {
    this.rootView = rootView;
    this.bibleHubAnnotationCommentSeeMoreContent = bibleHubAnnotationCommentSeeMoreContent;
    this.bibleHubAnnotationCommentView = bibleHubAnnotationCommentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleHubAnnotationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleHubAnnotationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate does not attach the view; the explicit addView below
    // does that instead, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bible_hub_annotation_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleHubAnnotationCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every missing view: with the see-more view absent,
    // for example, the second lookup never runs and id still holds
    // R.id.bibleHubAnnotationCommentSeeMoreContent.
    missingId: {
      id = R.id.bibleHubAnnotationCommentSeeMoreContent;
      BibleHubSeeMoreContentView bibleHubAnnotationCommentSeeMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentSeeMoreContent == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentView;
      BibleHubAnnotationCommentView bibleHubAnnotationCommentView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentView == null) {
        break missingId;
      }

      return new ItemBibleHubAnnotationCommentBinding((ConstraintLayout) rootView,
          bibleHubAnnotationCommentSeeMoreContent, bibleHubAnnotationCommentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
