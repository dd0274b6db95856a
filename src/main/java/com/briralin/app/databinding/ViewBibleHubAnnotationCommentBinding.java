/*
 * Groups the six required child views of an annotation comment row behind typed final fields,
 * reached through a single root. inflate places the layout's children inside the given parent and
 * binds that parent. bind resolves each child by id under the root in the fixed order of its
 * labelled block. It either returns a fully populated binding or throws naming the first id it
 * could not find. Nothing is cached between calls, so each bind performs fresh lookups.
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
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;
import com.briralin.core_ui.social.SocialContentItemInteractionsView;

public final class ViewBibleHubAnnotationCommentBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns a view the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bibleHubAnnotationCommentAuthorName;

  @NonNull
  public final ProfilePictureWithPlaceholderView bibleHubAnnotationCommentAuthorPicture;

  @NonNull
  public final SocialContentItemInteractionsView bibleHubAnnotationCommentInteractions;

  @NonNull
  public final TextView bibleHubAnnotationCommentText;

  @NonNull
  public final TextView bibleHubAnnotationCommentTimestamp;

  /**
   * Unlike the other fields its id has no Comment segment; the same R.id constant is resolved by
   * the annotation binding.
   */
  @NonNull
  public final ImageView bibleHubAnnotationMoreIcon;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees the non-null
   * arguments.
   */
  private ViewBibleHubAnnotationCommentBinding(@NonNull View rootView,
      @NonNull TextView bibleHubAnnotationCommentAuthorName,
      @NonNull ProfilePictureWithPlaceholderView bibleHubAnnotationCommentAuthorPicture,
      @NonNull SocialContentItemInteractionsView bibleHubAnnotationCommentInteractions,
      @NonNull TextView bibleHubAnnotationCommentText,
      @NonNull TextView bibleHubAnnotationCommentTimestamp,
      @NonNull ImageView bibleHubAnnotationMoreIcon) {
    this.rootView = rootView;
    this.bibleHubAnnotationCommentAuthorName = bibleHubAnnotationCommentAuthorName;
    this.bibleHubAnnotationCommentAuthorPicture = bibleHubAnnotationCommentAuthorPicture;
    this.bibleHubAnnotationCommentInteractions = bibleHubAnnotationCommentInteractions;
    this.bibleHubAnnotationCommentText = bibleHubAnnotationCommentText;
    this.bibleHubAnnotationCommentTimestamp = bibleHubAnnotationCommentTimestamp;
    this.bibleHubAnnotationMoreIcon = bibleHubAnnotationMoreIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubAnnotationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since @NonNull is not enforced; a null parent throws with the message parent
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated children to it, so bind is handed parent rather
    // than the inflater's return value.
    inflater.inflate(R.layout.view_bible_hub_annotation_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubAnnotationCommentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bibleHubAnnotationCommentAuthorName;
      // Only rootView's children are searched; rootView itself is never matched, and a root with
      // no children yields null and ends at the throw.
      TextView bibleHubAnnotationCommentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentAuthorName == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentAuthorPicture;
      ProfilePictureWithPlaceholderView bibleHubAnnotationCommentAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentAuthorPicture == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentInteractions;
      SocialContentItemInteractionsView bibleHubAnnotationCommentInteractions = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentInteractions == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentText;
      TextView bibleHubAnnotationCommentText = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentText == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentTimestamp;
      TextView bibleHubAnnotationCommentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentTimestamp == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationMoreIcon;
      ImageView bibleHubAnnotationMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationMoreIcon == null) {
        break missingId;
      }

      return new ViewBibleHubAnnotationCommentBinding(rootView, bibleHubAnnotationCommentAuthorName,
          bibleHubAnnotationCommentAuthorPicture, bibleHubAnnotationCommentInteractions,
          bibleHubAnnotationCommentText, bibleHubAnnotationCommentTimestamp,
          bibleHubAnnotationMoreIcon);
    }
    // The id variable keeps whatever was last assigned before the break. For example, if the
    // timestamp lookup fails, the message names bibleHubAnnotationCommentTimestamp and the more
    // icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
