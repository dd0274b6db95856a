/*
 * Binds the embedded course episode story layout: author and title text, an image and a nested
 * sticker layout. inflate creates the layout and hands its root to bind, which finds each view by
 * ID in order. For the sticker, bind wraps the found view in its own ViewStoryStickerBinding, so
 * callers reach the sticker's children through that binding. The first missing ID ends the lookup
 * with a NullPointerException naming it.
 */
package com.briralin.groups.databinding;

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

import com.briralin.groups.R;

public final class ViewStoryEmbeddedCourseEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storyEmbeddedMusicTrackAuthor;

  @NonNull
  public final ImageView storyEmbeddedMusicTrackImage;

  /**
   * Holds a binding rather than a view, built from the view found at
   * R.id.storyEmbeddedMusicTrackStickerView.
   */
  @NonNull
  public final ViewStoryStickerBinding storyEmbeddedMusicTrackStickerView;

  @NonNull
  public final TextView storyEmbeddedMusicTrackTitle;

  private ViewStoryEmbeddedCourseEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storyEmbeddedMusicTrackAuthor,
      @NonNull ImageView storyEmbeddedMusicTrackImage,
      @NonNull ViewStoryStickerBinding storyEmbeddedMusicTrackStickerView,
      @NonNull TextView storyEmbeddedMusicTrackTitle) {
    this.rootView = rootView;
    this.storyEmbeddedMusicTrackAuthor = storyEmbeddedMusicTrackAuthor;
    this.storyEmbeddedMusicTrackImage = storyEmbeddedMusicTrackImage;
    this.storyEmbeddedMusicTrackStickerView = storyEmbeddedMusicTrackStickerView;
    this.storyEmbeddedMusicTrackTitle = storyEmbeddedMusicTrackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryEmbeddedCourseEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryEmbeddedCourseEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_story_embedded_course_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryEmbeddedCourseEpisodeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.storyEmbeddedMusicTrackAuthor;
      TextView storyEmbeddedMusicTrackAuthor = ViewBindings.findChildViewById(rootView, id);
      if (storyEmbeddedMusicTrackAuthor == null) {
        break missingId;
      }

      id = R.id.storyEmbeddedMusicTrackImage;
      ImageView storyEmbeddedMusicTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (storyEmbeddedMusicTrackImage == null) {
        break missingId;
      }

      id = R.id.storyEmbeddedMusicTrackStickerView;
      // The sticker is fetched as a plain View because here it only has to exist. Its type and
      // children are left to ViewStoryStickerBinding.bind.
      View storyEmbeddedMusicTrackStickerView = ViewBindings.findChildViewById(rootView, id);
      if (storyEmbeddedMusicTrackStickerView == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so any failure it raises surfaces ahead of a
      // missing title.
      ViewStoryStickerBinding binding_storyEmbeddedMusicTrackStickerView = ViewStoryStickerBinding.bind(storyEmbeddedMusicTrackStickerView);

      id = R.id.storyEmbeddedMusicTrackTitle;
      TextView storyEmbeddedMusicTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyEmbeddedMusicTrackTitle == null) {
        break missingId;
      }

      return new ViewStoryEmbeddedCourseEpisodeBinding((ConstraintLayout) rootView,
          storyEmbeddedMusicTrackAuthor, storyEmbeddedMusicTrackImage,
          binding_storyEmbeddedMusicTrackStickerView, storyEmbeddedMusicTrackTitle);
    }
    // Example: with author and image present but the sticker missing, id holds
    // R.id.storyEmbeddedMusicTrackStickerView and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
