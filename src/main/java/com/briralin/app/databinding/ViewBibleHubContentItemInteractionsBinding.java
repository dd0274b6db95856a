/*
 * Binds view_bible_hub_content_item_interactions, which is inflated straight into a
 * caller-supplied parent rather than returned as a detached root. inflate attaches the layout to
 * parent and then binds parent itself, so getRoot returns the caller's ViewGroup. bind looks up
 * two TextViews and one ImageWithLoadingIndicatorView beneath that root and throws a
 * NullPointerException if one cannot be found.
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
import com.briralin.core_ui.common_ui.view.ImageWithLoadingIndicatorView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_bible_hub_content_item_interactions, each looked up once by id.
 */
public final class ViewBibleHubContentItemInteractionsBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any view that holds the three ids; after
   * inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bibleHubAnnotationCommentCount;

  @NonNull
  public final ImageWithLoadingIndicatorView bibleHubAnnotationLikeAction;

  @NonNull
  public final TextView bibleHubAnnotationLikeCount;

  private ViewBibleHubContentItemInteractionsBinding(@NonNull View rootView,
      @NonNull TextView bibleHubAnnotationCommentCount,
      @NonNull ImageWithLoadingIndicatorView bibleHubAnnotationLikeAction,
      @NonNull TextView bibleHubAnnotationLikeCount) {
    this.rootView = rootView;
    this.bibleHubAnnotationCommentCount = bibleHubAnnotationCommentCount;
    this.bibleHubAnnotationLikeAction = bibleHubAnnotationLikeAction;
    this.bibleHubAnnotationLikeCount = bibleHubAnnotationLikeCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubContentItemInteractionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. A null parent is therefore rejected
    // here, before any inflation, with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the result to parent. That is why
    // bind is called on parent and not on the view this call returns.
    inflater.inflate(R.layout.view_bible_hub_content_item_interactions, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubContentItemInteractionsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.bibleHubAnnotationCommentCount;
      TextView bibleHubAnnotationCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentCount == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationLikeAction;
      // The found view must be an ImageWithLoadingIndicatorView or a subclass; any other type
      // under this id fails at this assignment.
      ImageWithLoadingIndicatorView bibleHubAnnotationLikeAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationLikeAction == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationLikeCount;
      TextView bibleHubAnnotationLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationLikeCount == null) {
        break missingId;
      }

      return new ViewBibleHubContentItemInteractionsBinding(rootView, bibleHubAnnotationCommentCount,
          bibleHubAnnotationLikeAction, bibleHubAnnotationLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
