/*
 * Binds a reply row that holds the author's picture and a description text, both inflated straight
 * into the caller's parent. Inflate attaches the children first, then bind finds the picture and
 * then the text under the parent. A missing view causes a NullPointerException naming its ID. The
 * parent serves as the binding's root.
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
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ViewFeedItemReplyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Custom picture view type; bind casts its lookup to it.
   */
  @NonNull
  public final ProfilePictureWithPlaceholderView feedItemReplyAuthorPicture;

  @NonNull
  public final TextView feedItemReplyDescription;

  private ViewFeedItemReplyBinding(@NonNull View rootView,
      @NonNull ProfilePictureWithPlaceholderView feedItemReplyAuthorPicture,
      @NonNull TextView feedItemReplyDescription) {
    this.rootView = rootView;
    this.feedItemReplyAuthorPicture = feedItemReplyAuthorPicture;
    this.feedItemReplyDescription = feedItemReplyDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind.
    return rootView;
  }

  @NonNull
  public static ViewFeedItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed, since the children are attached to it and found through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are added to parent, and the view that the inflater returns is not used.
    inflater.inflate(R.layout.view_feed_item_reply, parent);
    return ViewFeedItemReplyBinding.bind(parent);
  }

  @NonNull
  public static ViewFeedItemReplyBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // The picture is checked first, so when both views are missing the error names it.
      id = R.id.feedItemReplyAuthorPicture;
      ProfilePictureWithPlaceholderView feedItemReplyAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (feedItemReplyAuthorPicture == null) {
        break missingId;
      }

      id = R.id.feedItemReplyDescription;
      TextView feedItemReplyDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedItemReplyDescription == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded.
      return new ViewFeedItemReplyBinding(rootView, feedItemReplyAuthorPicture,
          feedItemReplyDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id variable holds the ID that failed, so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
