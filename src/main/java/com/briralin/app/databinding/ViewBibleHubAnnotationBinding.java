/*
 * Wraps the nine required child views of an annotation item in one object with typed public final
 * fields. inflate attaches the layout's children to the given parent and passes that parent to
 * bind. bind resolves each child by id beneath the root and constructs the binding only when all
 * nine are found, so every field is non-null afterwards. The object holds nothing beyond these
 * references and the root.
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

public final class ViewBibleHubAnnotationBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it, and for bindings made by inflate it is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bibleHubAnnotationAuthorName;

  @NonNull
  public final ProfilePictureWithPlaceholderView bibleHubAnnotationAuthorPicture;

  @NonNull
  public final ImageView bibleHubAnnotationImage;

  @NonNull
  public final SocialContentItemInteractionsView bibleHubAnnotationInteractions;

  @NonNull
  public final ImageView bibleHubAnnotationMoreIcon;

  @NonNull
  public final TextView bibleHubAnnotationReference;

  @NonNull
  public final TextView bibleHubAnnotationText;

  @NonNull
  public final TextView bibleHubAnnotationTimestamp;

  @NonNull
  public final BibleHubVerseQuoteView bibleHubAnnotationVerseQuote;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null.
   */
  private ViewBibleHubAnnotationBinding(@NonNull View rootView,
      @NonNull TextView bibleHubAnnotationAuthorName,
      @NonNull ProfilePictureWithPlaceholderView bibleHubAnnotationAuthorPicture,
      @NonNull ImageView bibleHubAnnotationImage,
      @NonNull SocialContentItemInteractionsView bibleHubAnnotationInteractions,
      @NonNull ImageView bibleHubAnnotationMoreIcon,
      @NonNull TextView bibleHubAnnotationReference, @NonNull TextView bibleHubAnnotationText,
      @NonNull TextView bibleHubAnnotationTimestamp,
      @NonNull BibleHubVerseQuoteView bibleHubAnnotationVerseQuote) {
    this.rootView = rootView;
    this.bibleHubAnnotationAuthorName = bibleHubAnnotationAuthorName;
    this.bibleHubAnnotationAuthorPicture = bibleHubAnnotationAuthorPicture;
    this.bibleHubAnnotationImage = bibleHubAnnotationImage;
    this.bibleHubAnnotationInteractions = bibleHubAnnotationInteractions;
    this.bibleHubAnnotationMoreIcon = bibleHubAnnotationMoreIcon;
    this.bibleHubAnnotationReference = bibleHubAnnotationReference;
    this.bibleHubAnnotationText = bibleHubAnnotationText;
    this.bibleHubAnnotationTimestamp = bibleHubAnnotationTimestamp;
    this.bibleHubAnnotationVerseQuote = bibleHubAnnotationVerseQuote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime; this check fails fast with the
    // parameter name before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_bible_hub_annotation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubAnnotationBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bibleHubAnnotationAuthorName;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView has no children to search.
      TextView bibleHubAnnotationAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationAuthorName == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationAuthorPicture;
      // The result is cast to the declared local type; a child with this id but another class
      // throws ClassCastException here instead of breaking out.
      ProfilePictureWithPlaceholderView bibleHubAnnotationAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationAuthorPicture == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationImage;
      ImageView bibleHubAnnotationImage = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationImage == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationInteractions;
      SocialContentItemInteractionsView bibleHubAnnotationInteractions = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationInteractions == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationMoreIcon;
      // This R.id constant is also resolved by the comment binding; each lookup only sees the root
      // it is given, so the two resolve separately when bound to separate roots.
      ImageView bibleHubAnnotationMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationMoreIcon == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationReference;
      TextView bibleHubAnnotationReference = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationReference == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationText;
      TextView bibleHubAnnotationText = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationText == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationTimestamp;
      TextView bibleHubAnnotationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationTimestamp == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationVerseQuote;
      BibleHubVerseQuoteView bibleHubAnnotationVerseQuote = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationVerseQuote == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument here is non-null.
      return new ViewBibleHubAnnotationBinding(rootView, bibleHubAnnotationAuthorName,
          bibleHubAnnotationAuthorPicture, bibleHubAnnotationImage, bibleHubAnnotationInteractions,
          bibleHubAnnotationMoreIcon, bibleHubAnnotationReference, bibleHubAnnotationText,
          bibleHubAnnotationTimestamp, bibleHubAnnotationVerseQuote);
    }
    // Reached only by a break, so id still holds the last id assigned, the one that failed.
    // Example: with the author name and picture found but the image missing, id is
    // R.id.bibleHubAnnotationImage and the message ends in that resource's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
