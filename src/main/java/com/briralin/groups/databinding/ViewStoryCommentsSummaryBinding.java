/*
 * Binds the story comments summary card, a CardView holding the author's profile picture view, a
 * count TextView and a message icon. Both inflate overloads route into bind, which looks up the
 * three children in a fixed order and builds an instance only once all of them are found. The
 * profile picture field is a custom view type, so the layout must declare that type under its id
 * for the typed assignment to hold.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.groups.R;

public final class ViewStoryCommentsSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProfilePictureWithPlaceholderView commentsSummaryAuthorPicture;

  @NonNull
  public final TextView commentsSummaryCount;

  @NonNull
  public final ImageView commentsSummaryMessageIcon;

  private ViewStoryCommentsSummaryBinding(@NonNull CardView rootView,
      @NonNull ProfilePictureWithPlaceholderView commentsSummaryAuthorPicture,
      @NonNull TextView commentsSummaryCount, @NonNull ImageView commentsSummaryMessageIcon) {
    this.rootView = rootView;
    this.commentsSummaryAuthorPicture = commentsSummaryAuthorPicture;
    this.commentsSummaryCount = commentsSummaryCount;
    this.commentsSummaryMessageIcon = commentsSummaryMessageIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryCommentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryCommentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params suited to parent;
    // addView then attaches it only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_story_comments_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryCommentsSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.commentsSummaryAuthorPicture;
      ProfilePictureWithPlaceholderView commentsSummaryAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (commentsSummaryAuthorPicture == null) {
        break missingId;
      }

      id = R.id.commentsSummaryCount;
      TextView commentsSummaryCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsSummaryCount == null) {
        break missingId;
      }

      id = R.id.commentsSummaryMessageIcon;
      ImageView commentsSummaryMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsSummaryMessageIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException, after all three children were found.
      return new ViewStoryCommentsSummaryBinding((CardView) rootView, commentsSummaryAuthorPicture,
          commentsSummaryCount, commentsSummaryMessageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
