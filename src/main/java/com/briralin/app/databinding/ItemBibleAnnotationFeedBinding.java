/*
 * Binds the item_bible_annotation_feed layout to typed references for its annotation view and the
 * reply action view under the same root. The inflate overloads produce the layout root, and bind
 * looks for both required children, reply view first. bind throws with the resource name of
 * whichever is missing first. Otherwise the private constructor stores both views with the root.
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
import com.briralin.app.feature.feed.item.FeedBibleAnnotationView;
import com.briralin.app.feature.feed.item.FeedItemReplyView;

public final class ItemBibleAnnotationFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedItemReplyView feedBibleAnnotationReplyActionView;

  @NonNull
  public final FeedBibleAnnotationView feedBibleAnnotationView;

  @NonNull
  public static ItemBibleAnnotationFeedBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses no parent, so layout_* attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleAnnotationFeedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent. The manual
    // addView handles attachToParent, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_bible_annotation_feed, parent, false);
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

  private ItemBibleAnnotationFeedBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FeedItemReplyView feedBibleAnnotationReplyActionView,
      @NonNull final FeedBibleAnnotationView feedBibleAnnotationView) {
    this.rootView = rootView;
    this.feedBibleAnnotationReplyActionView = feedBibleAnnotationReplyActionView;
    this.feedBibleAnnotationView = feedBibleAnnotationView;
  }

  @NonNull
  public static ItemBibleAnnotationFeedBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // For example, if the reply view exists but feedBibleAnnotationView does not, id becomes
    // R.id.feedBibleAnnotationView before the break, and the message names
    // package:id/feedBibleAnnotationView.
    missingId: {
      id = R.id.feedBibleAnnotationReplyActionView;
      final FeedItemReplyView feedBibleAnnotationReplyActionView = ViewBindings.findChildViewById(
          rootView, id);
      if (feedBibleAnnotationReplyActionView == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationView;
      final FeedBibleAnnotationView feedBibleAnnotationView = ViewBindings.findChildViewById(
          rootView, id);
      if (feedBibleAnnotationView == null) {
        break missingId;
      }

      return new ItemBibleAnnotationFeedBinding((ConstraintLayout) rootView,
          feedBibleAnnotationReplyActionView, feedBibleAnnotationView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
