/*
 * Binds the item_bible_hub_annotation_comment_reply layout, a ConstraintLayout root with one
 * BibleHubAnnotationCommentView child, to a typed object. It uses the same comment view type as
 * the comment item, but without a see-more view. Instances come from inflate or from bind on an
 * existing view, and bind performs the single check that the child exists.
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
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentView;

public final class ItemBibleHubAnnotationCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BibleHubAnnotationCommentView bibleHubAnnotationCommentView;

  private ItemBibleHubAnnotationCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BibleHubAnnotationCommentView bibleHubAnnotationCommentView) {
    this.rootView = rootView;
    this.bibleHubAnnotationCommentView = bibleHubAnnotationCommentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleHubAnnotationCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleHubAnnotationCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params on the
    // new view; a null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_bible_hub_annotation_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleHubAnnotationCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child, the break can leave id holding only
    // R.id.bibleHubAnnotationCommentView, so that is the one name this exception can report.
    missingId: {
      id = R.id.bibleHubAnnotationCommentView;
      BibleHubAnnotationCommentView bibleHubAnnotationCommentView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentView == null) {
        break missingId;
      }

      return new ItemBibleHubAnnotationCommentReplyBinding((ConstraintLayout) rootView,
          bibleHubAnnotationCommentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
