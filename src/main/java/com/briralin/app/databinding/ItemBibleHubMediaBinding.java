/*
 * Binds the item_bible_hub_media layout, a ConstraintLayout root with two TextViews for author and
 * title and two ImageViews for a hero image and a play button, to four final fields. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id in turn and
 * constructs the binding only once all four are present. The fields are final, so the references
 * stay fixed for the binding's lifetime.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemBibleHubMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bibleHubMediaItemAuthor;

  @NonNull
  public final ImageView bibleHubMediaItemHeroImage;

  @NonNull
  public final ImageView bibleHubMediaItemPlayButton;

  @NonNull
  public final TextView bibleHubMediaItemTitle;

  private ItemBibleHubMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bibleHubMediaItemAuthor, @NonNull ImageView bibleHubMediaItemHeroImage,
      @NonNull ImageView bibleHubMediaItemPlayButton, @NonNull TextView bibleHubMediaItemTitle) {
    this.rootView = rootView;
    this.bibleHubMediaItemAuthor = bibleHubMediaItemAuthor;
    this.bibleHubMediaItemHeroImage = bibleHubMediaItemHeroImage;
    this.bibleHubMediaItemPlayButton = bibleHubMediaItemPlayButton;
    this.bibleHubMediaItemTitle = bibleHubMediaItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleHubMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleHubMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by inflate; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_bible_hub_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleHubMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order author, hero image, play button, title, and the first null stops
    // the rest. For example, if the author is found but the hero image is missing, id is left at
    // R.id.bibleHubMediaItemHeroImage, the play button and title are never looked up, and the
    // exception names the hero image.
    missingId: {
      id = R.id.bibleHubMediaItemAuthor;
      TextView bibleHubMediaItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubMediaItemAuthor == null) {
        break missingId;
      }

      id = R.id.bibleHubMediaItemHeroImage;
      ImageView bibleHubMediaItemHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubMediaItemHeroImage == null) {
        break missingId;
      }

      id = R.id.bibleHubMediaItemPlayButton;
      ImageView bibleHubMediaItemPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubMediaItemPlayButton == null) {
        break missingId;
      }

      id = R.id.bibleHubMediaItemTitle;
      TextView bibleHubMediaItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubMediaItemTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or this line
      // throws ClassCastException.
      return new ItemBibleHubMediaBinding((ConstraintLayout) rootView, bibleHubMediaItemAuthor,
          bibleHubMediaItemHeroImage, bibleHubMediaItemPlayButton, bibleHubMediaItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
