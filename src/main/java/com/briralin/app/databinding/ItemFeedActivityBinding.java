/*
 * Binds the item_feed_activity layout: a ProfilePictureWithPlaceholderView and three TextViews
 * under a ConstraintLayout root. inflate builds the tree, optionally adds it to the parent, and
 * returns the result of bind. bind resolves the four ids in declaration order and either returns a
 * fully filled holder or throws. No field in the holder is nullable, so once bind has returned,
 * callers can read the fields without null checks.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemFeedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfilePictureWithPlaceholderView feedActivityItemAuthorPicture;

  @NonNull
  public final TextView feedActivityItemDescription;

  /**
   * bind requires this id like the other three, so the view must be present in the layout even
   * where it is not shown.
   */
  @NonNull
  public final TextView feedActivityItemOptionalSectionHeader;

  @NonNull
  public final TextView feedActivityItemTimestamp;

  private ItemFeedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfilePictureWithPlaceholderView feedActivityItemAuthorPicture,
      @NonNull TextView feedActivityItemDescription,
      @NonNull TextView feedActivityItemOptionalSectionHeader,
      @NonNull TextView feedActivityItemTimestamp) {
    this.rootView = rootView;
    this.feedActivityItemAuthorPicture = feedActivityItemAuthorPicture;
    this.feedActivityItemDescription = feedActivityItemDescription;
    this.feedActivityItemOptionalSectionHeader = feedActivityItemOptionalSectionHeader;
    this.feedActivityItemTimestamp = feedActivityItemTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four lookups one exit. Because id is set before each search, the
    // break always leaves the id of the view that failed.
    missingId: {
      id = R.id.feedActivityItemAuthorPicture;
      ProfilePictureWithPlaceholderView feedActivityItemAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemAuthorPicture == null) {
        break missingId;
      }

      id = R.id.feedActivityItemDescription;
      TextView feedActivityItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemDescription == null) {
        break missingId;
      }

      id = R.id.feedActivityItemOptionalSectionHeader;
      TextView feedActivityItemOptionalSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemOptionalSectionHeader == null) {
        break missingId;
      }

      id = R.id.feedActivityItemTimestamp;
      TextView feedActivityItemTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityItemTimestamp == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout, and throws
      // ClassCastException if it is not.
      return new ItemFeedActivityBinding((ConstraintLayout) rootView,
          feedActivityItemAuthorPicture, feedActivityItemDescription,
          feedActivityItemOptionalSectionHeader, feedActivityItemTimestamp);
    }
    // For example, if the author picture and description are found but
    // feedActivityItemOptionalSectionHeader is not, id still holds that header's id.
    // getResourceName yields a name ending in :id/feedActivityItemOptionalSectionHeader, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
