/*
 * Binds a layout made of a comment view and a TextView onto a caller's parent. inflate adds the
 * children to that parent, and bind resolves both ids under it. A binding is built only when both
 * resolve; otherwise bind throws, naming the first missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentView;

public final class ViewBibleHubSeeMoreContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A custom view class; the inflater constructs it, so its own setup has already run by the time
   * bind finds it.
   */
  @NonNull
  public final BibleHubAnnotationCommentView bibleHubSeeMoreContentComment;

  @NonNull
  public final TextView bibleHubSeeMoreContentCta;

  /**
   * Private; only bind constructs it.
   */
  private ViewBibleHubSeeMoreContentBinding(@NonNull View rootView,
      @NonNull BibleHubAnnotationCommentView bibleHubSeeMoreContentComment,
      @NonNull TextView bibleHubSeeMoreContentCta) {
    this.rootView = rootView;
    this.bibleHubSeeMoreContentComment = bibleHubSeeMoreContentComment;
    this.bibleHubSeeMoreContentCta = bibleHubSeeMoreContentCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubSeeMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root, so bind searches parent's children.
    inflater.inflate(R.layout.view_bible_hub_see_more_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubSeeMoreContentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bibleHubSeeMoreContentComment;
      BibleHubAnnotationCommentView bibleHubSeeMoreContentComment = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSeeMoreContentComment == null) {
        break missingId;
      }

      id = R.id.bibleHubSeeMoreContentCta;
      TextView bibleHubSeeMoreContentCta = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSeeMoreContentCta == null) {
        break missingId;
      }

      return new ViewBibleHubSeeMoreContentBinding(rootView, bibleHubSeeMoreContentComment,
          bibleHubSeeMoreContentCta);
    }
    // id still holds the failed lookup, for example bibleHubSeeMoreContentCta when the comment was
    // found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
