/*
 * Binds a layout holding an EditText together with author views, two image actions, a plain
 * divider View and a passage quote view, all required. inflate attaches the layout's children to
 * the caller's parent and binds that parent. bind checks each id in turn under the root and
 * constructs the binding only after all seven resolve. The fields are final references to live
 * views, so reading the EditText later gives its current content.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ViewBibleHubAnnotationEntryBinding implements ViewBinding {
  /**
   * Root the lookups ran under; when created through inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bibleHubAnnotationEntryAuthorName;

  @NonNull
  public final ProfilePictureWithPlaceholderView bibleHubAnnotationEntryAuthorPicture;

  @NonNull
  public final ImageView bibleHubAnnotationEntryCameraAction;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bibleHubAnnotationEntryDivider;

  /**
   * A live reference: text typed by the user is read from this view, not stored in the binding.
   */
  @NonNull
  public final EditText bibleHubAnnotationEntryField;

  @NonNull
  public final ImageView bibleHubAnnotationEntryGalleryAction;

  @NonNull
  public final BibleHubVerseQuoteView bibleHubAnnotationEntryPassageQuote;

  /**
   * Private; bind calls it only after all seven lookups return non-null.
   */
  private ViewBibleHubAnnotationEntryBinding(@NonNull View rootView,
      @NonNull TextView bibleHubAnnotationEntryAuthorName,
      @NonNull ProfilePictureWithPlaceholderView bibleHubAnnotationEntryAuthorPicture,
      @NonNull ImageView bibleHubAnnotationEntryCameraAction, @NonNull View bibleHubAnnotationEntryDivider,
      @NonNull EditText bibleHubAnnotationEntryField,
      @NonNull ImageView bibleHubAnnotationEntryGalleryAction,
      @NonNull BibleHubVerseQuoteView bibleHubAnnotationEntryPassageQuote) {
    this.rootView = rootView;
    this.bibleHubAnnotationEntryAuthorName = bibleHubAnnotationEntryAuthorName;
    this.bibleHubAnnotationEntryAuthorPicture = bibleHubAnnotationEntryAuthorPicture;
    this.bibleHubAnnotationEntryCameraAction = bibleHubAnnotationEntryCameraAction;
    this.bibleHubAnnotationEntryDivider = bibleHubAnnotationEntryDivider;
    this.bibleHubAnnotationEntryField = bibleHubAnnotationEntryField;
    this.bibleHubAnnotationEntryGalleryAction = bibleHubAnnotationEntryGalleryAction;
    this.bibleHubAnnotationEntryPassageQuote = bibleHubAnnotationEntryPassageQuote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubAnnotationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message parent
    // instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the children to parent, so binding parent finds
    // them.
    inflater.inflate(R.layout.view_bible_hub_annotation_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubAnnotationEntryBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bibleHubAnnotationEntryAuthorName;
      TextView bibleHubAnnotationEntryAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryAuthorName == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationEntryAuthorPicture;
      // The generic lookup is cast to the local's type on assignment; a view with this id of
      // another class raises ClassCastException rather than taking the break.
      ProfilePictureWithPlaceholderView bibleHubAnnotationEntryAuthorPicture = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryAuthorPicture == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationEntryCameraAction;
      ImageView bibleHubAnnotationEntryCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryCameraAction == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationEntryDivider;
      View bibleHubAnnotationEntryDivider = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryDivider == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationEntryField;
      EditText bibleHubAnnotationEntryField = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryField == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationEntryGalleryAction;
      ImageView bibleHubAnnotationEntryGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryGalleryAction == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationEntryPassageQuote;
      BibleHubVerseQuoteView bibleHubAnnotationEntryPassageQuote = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationEntryPassageQuote == null) {
        break missingId;
      }

      return new ViewBibleHubAnnotationEntryBinding(rootView, bibleHubAnnotationEntryAuthorName,
          bibleHubAnnotationEntryAuthorPicture, bibleHubAnnotationEntryCameraAction,
          bibleHubAnnotationEntryDivider, bibleHubAnnotationEntryField,
          bibleHubAnnotationEntryGalleryAction, bibleHubAnnotationEntryPassageQuote);
    }
    // Only a break reaches here, and id holds the failed lookup. For example, with the divider
    // missing, the message names bibleHubAnnotationEntryDivider, and the field, gallery action and
    // quote are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
