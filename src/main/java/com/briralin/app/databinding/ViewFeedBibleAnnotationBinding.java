/*
 * Binds a feed item for a Bible annotation: author name and picture, a context line, an image, the
 * annotation text, a timestamp, a verse quote view and an interactions bar. Inflate adds these
 * children to the caller's parent, and bind then fetches all eight by ID under that parent. Any
 * lookup that finds nothing ends the search and throws a NullPointerException naming that ID. The
 * holder it returns keeps the parent as root and exposes each child as a final field. Three of the
 * fields use custom view classes from other modules, and bind casts its lookups to them.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.core_ui.social.SocialContentItemInteractionsView;

public final class ViewFeedBibleAnnotationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Text views for author name, context, text and timestamp are separate fields looked up by
   * distinct IDs.
   */
  @NonNull
  public final TextView feedBibleAnnotationAuthorName;

  /**
   * Custom picture view; a view with this ID that has another class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final ProfilePictureWithPlaceholderView feedBibleAnnotationAuthorPicture;

  @NonNull
  public final TextView feedBibleAnnotationContext;

  /**
   * The single image view of the item.
   */
  @NonNull
  public final ImageView feedBibleAnnotationImage;

  /**
   * A custom view from the social UI module; bind casts its lookup to this type.
   */
  @NonNull
  public final SocialContentItemInteractionsView feedBibleAnnotationInteractions;

  @NonNull
  public final TextView feedBibleAnnotationText;

  @NonNull
  public final TextView feedBibleAnnotationTimestamp;

  /**
   * The verse quote uses a view class from the Bible hub feature, which bind casts to.
   */
  @NonNull
  public final BibleHubVerseQuoteView feedBibleAnnotationVerseQuote;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever stored as null.
   */
  private ViewFeedBibleAnnotationBinding(@NonNull View rootView,
      @NonNull TextView feedBibleAnnotationAuthorName,
      @NonNull ProfilePictureWithPlaceholderView feedBibleAnnotationAuthorPicture,
      @NonNull TextView feedBibleAnnotationContext, @NonNull ImageView feedBibleAnnotationImage,
      @NonNull SocialContentItemInteractionsView feedBibleAnnotationInteractions,
      @NonNull TextView feedBibleAnnotationText, @NonNull TextView feedBibleAnnotationTimestamp,
      @NonNull BibleHubVerseQuoteView feedBibleAnnotationVerseQuote) {
    this.rootView = rootView;
    this.feedBibleAnnotationAuthorName = feedBibleAnnotationAuthorName;
    this.feedBibleAnnotationAuthorPicture = feedBibleAnnotationAuthorPicture;
    this.feedBibleAnnotationContext = feedBibleAnnotationContext;
    this.feedBibleAnnotationImage = feedBibleAnnotationImage;
    this.feedBibleAnnotationInteractions = feedBibleAnnotationInteractions;
    this.feedBibleAnnotationText = feedBibleAnnotationText;
    this.feedBibleAnnotationTimestamp = feedBibleAnnotationTimestamp;
    this.feedBibleAnnotationVerseQuote = feedBibleAnnotationVerseQuote;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent the layout was inflated into, not a view belonging to this layout.
    return rootView;
  }

  @NonNull
  public static ViewFeedBibleAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the children to parent, and bind then searches parent.
    inflater.inflate(R.layout.view_feed_bible_annotation, parent);
    return ViewFeedBibleAnnotationBinding.bind(parent);
  }

  @NonNull
  public static ViewFeedBibleAnnotationBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // There are eight lookups in the order listed; the first that fails decides the ID in the
      // error.
      id = R.id.feedBibleAnnotationAuthorName;
      TextView feedBibleAnnotationAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationAuthorName == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationAuthorPicture;
      // The assignment casts to the custom picture view type.
      ProfilePictureWithPlaceholderView feedBibleAnnotationAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationAuthorPicture == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationContext;
      TextView feedBibleAnnotationContext = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationContext == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationImage;
      ImageView feedBibleAnnotationImage = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationImage == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationInteractions;
      // The assignment casts to the interactions view type.
      SocialContentItemInteractionsView feedBibleAnnotationInteractions = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationInteractions == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationText;
      TextView feedBibleAnnotationText = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationText == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationTimestamp;
      TextView feedBibleAnnotationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationTimestamp == null) {
        break missingId;
      }

      id = R.id.feedBibleAnnotationVerseQuote;
      // The last lookup; if only the verse quote is missing, all seven earlier views are found
      // first and then discarded by the throw.
      BibleHubVerseQuoteView feedBibleAnnotationVerseQuote = ViewBindings.findChildViewById(rootView, id);
      if (feedBibleAnnotationVerseQuote == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so adding a view means changing
      // both in step.
      return new ViewFeedBibleAnnotationBinding(rootView, feedBibleAnnotationAuthorName,
          feedBibleAnnotationAuthorPicture, feedBibleAnnotationContext, feedBibleAnnotationImage,
          feedBibleAnnotationInteractions, feedBibleAnnotationText, feedBibleAnnotationTimestamp,
          feedBibleAnnotationVerseQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the missing ID, for example that of
    // feedBibleAnnotationVerseQuote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
