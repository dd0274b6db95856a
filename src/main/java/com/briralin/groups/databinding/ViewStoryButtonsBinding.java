/*
 * Binds the view_story_buttons layout, which has five image buttons plus a nested pulse container
 * exposed as its own ViewBiblePulseBinding rather than as a raw view. inflate creates the root
 * detached, optionally attaches it, and passes it to bind. bind looks up the container first and
 * wraps it with ViewBiblePulseBinding.bind, then checks the five image ids in order and throws on
 * the first one that is missing. The root must be a ConstraintLayout, as bind casts it.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the nested binding, not the container view itself.
   */
  @NonNull
  public final ViewBiblePulseBinding pulseViewContainer;

  @NonNull
  public final ImageView selectBibleVerse;

  @NonNull
  public final ImageView textStoryAddLink;

  @NonNull
  public final ImageView textStoryChangeBackgroundColor;

  @NonNull
  public final ImageView textStoryChangeBackgroundColorIndicator;

  @NonNull
  public final ImageView textStoryLaunchPhotoGallery;

  private ViewStoryButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBiblePulseBinding pulseViewContainer, @NonNull ImageView selectBibleVerse,
      @NonNull ImageView textStoryAddLink, @NonNull ImageView textStoryChangeBackgroundColor,
      @NonNull ImageView textStoryChangeBackgroundColorIndicator,
      @NonNull ImageView textStoryLaunchPhotoGallery) {
    this.rootView = rootView;
    this.pulseViewContainer = pulseViewContainer;
    this.selectBibleVerse = selectBibleVerse;
    this.textStoryAddLink = textStoryAddLink;
    this.textStoryChangeBackgroundColor = textStoryChangeBackgroundColor;
    this.textStoryChangeBackgroundColorIndicator = textStoryChangeBackgroundColorIndicator;
    this.textStoryLaunchPhotoGallery = textStoryLaunchPhotoGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and without
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added below instead, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_story_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryButtonsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    missingId: {
      id = R.id.pulseViewContainer;
      View pulseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pulseViewContainer == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces ahead of a
      // missing image id.
      ViewBiblePulseBinding binding_pulseViewContainer = ViewBiblePulseBinding.bind(pulseViewContainer);

      // From here on, each lookup overwrites id, so a null result reports the current id. For
      // example, if selectBibleVerse is found but textStoryAddLink is not, the message names
      // textStoryAddLink.
      id = R.id.selectBibleVerse;
      ImageView selectBibleVerse = ViewBindings.findChildViewById(rootView, id);
      if (selectBibleVerse == null) {
        break missingId;
      }

      id = R.id.textStoryAddLink;
      ImageView textStoryAddLink = ViewBindings.findChildViewById(rootView, id);
      if (textStoryAddLink == null) {
        break missingId;
      }

      id = R.id.textStoryChangeBackgroundColor;
      ImageView textStoryChangeBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (textStoryChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.textStoryChangeBackgroundColorIndicator;
      ImageView textStoryChangeBackgroundColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textStoryChangeBackgroundColorIndicator == null) {
        break missingId;
      }

      id = R.id.textStoryLaunchPhotoGallery;
      ImageView textStoryLaunchPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (textStoryLaunchPhotoGallery == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new ViewStoryButtonsBinding((ConstraintLayout) rootView, binding_pulseViewContainer,
          selectBibleVerse, textStoryAddLink, textStoryChangeBackgroundColor,
          textStoryChangeBackgroundColorIndicator, textStoryLaunchPhotoGallery);
    }
    // This resolves the integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
