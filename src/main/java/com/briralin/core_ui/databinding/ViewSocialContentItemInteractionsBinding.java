/*
 * Gives callers typed handles to a social content item's comment and like controls: two action
 * views, two count labels and one plain View. inflate places the layout into an existing parent
 * and binds that parent, which getRoot then returns. bind resolves the five ids in a fixed order
 * and constructs the holder only when all resolve; the first unresolved id stops the search and is
 * named in a NullPointerException.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.view.ImageWithLoadingIndicatorView;

public final class ViewSocialContentItemInteractionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bibleHubAnnotationCommentAction;

  @NonNull
  public final TextView bibleHubAnnotationCommentCount;

  /**
   * Declared as the module's ImageWithLoadingIndicatorView, so the view under this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ImageWithLoadingIndicatorView bibleHubAnnotationLikeAction;

  @NonNull
  public final TextView bibleHubAnnotationLikeCount;

  /**
   * Held only as View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View likeClickHotspot;

  private ViewSocialContentItemInteractionsBinding(@NonNull View rootView,
      @NonNull ImageView bibleHubAnnotationCommentAction,
      @NonNull TextView bibleHubAnnotationCommentCount,
      @NonNull ImageWithLoadingIndicatorView bibleHubAnnotationLikeAction,
      @NonNull TextView bibleHubAnnotationLikeCount, @NonNull View likeClickHotspot) {
    this.rootView = rootView;
    this.bibleHubAnnotationCommentAction = bibleHubAnnotationCommentAction;
    this.bibleHubAnnotationCommentCount = bibleHubAnnotationCommentCount;
    this.bibleHubAnnotationLikeAction = bibleHubAnnotationLikeAction;
    this.bibleHubAnnotationLikeCount = bibleHubAnnotationLikeCount;
    this.likeClickHotspot = likeClickHotspot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialContentItemInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front with the message "parent"; without a parent there is nothing to attach the
    // children to or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form attaches the content to it, so the inflater's return value
    // is not needed.
    inflater.inflate(R.layout.view_social_content_item_interactions, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSocialContentItemInteractionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Checking stops at the first null, so only one absent id is reported even when several are
    // absent.
    missingId: {
      id = R.id.bibleHubAnnotationCommentAction;
      ImageView bibleHubAnnotationCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentAction == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentCount;
      TextView bibleHubAnnotationCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentCount == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationLikeAction;
      // The lookup result is cast to the declared type on assignment; a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      ImageWithLoadingIndicatorView bibleHubAnnotationLikeAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationLikeAction == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationLikeCount;
      TextView bibleHubAnnotationLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationLikeCount == null) {
        break missingId;
      }

      id = R.id.likeClickHotspot;
      View likeClickHotspot = ViewBindings.findChildViewById(rootView, id);
      if (likeClickHotspot == null) {
        break missingId;
      }

      return new ViewSocialContentItemInteractionsBinding(rootView,
          bibleHubAnnotationCommentAction, bibleHubAnnotationCommentCount,
          bibleHubAnnotationLikeAction, bibleHubAnnotationLikeCount, likeClickHotspot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
