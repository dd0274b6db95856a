/*
 * Holds typed references to the views of the fragment_story_audio_editor layout, reached through
 * either inflate method or directly through bind. bind finds each required child by ID in a fixed
 * order. For the four included layouts, the found view is handed to the matching child binding's
 * bind, so those fields hold nested binding objects rather than plain views. Any missing child
 * stops bind with an exception naming it, so a returned instance has every field set. The root
 * must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.briralin.groups.ui.stories.player.audio.StoryAudioSpeakingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentStoryAudioEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View maxVerseHeightView;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, but bind still fails if it is
   * absent.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final CardView stopRecordingBtn;

  @NonNull
  public final ImageView stopRecordingIv;

  @NonNull
  public final CircularProgressIndicator stopRecordingProgress;

  @NonNull
  public final StoryAudioSpeakingView storyAudioSpeakingView;

  /**
   * This field and the next three hold binding objects built from included layouts, not the
   * included views themselves.
   */
  @NonNull
  public final ViewStoryBackgroundImageBinding storyBackgroundImageContainer;

  @NonNull
  public final ViewStoryButtonsBinding storyButtons;

  @NonNull
  public final ViewStoryStickerBinding storyStickerViewAboveText;

  @NonNull
  public final ViewStoryVerseBinding storyVerseContainer;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentStoryAudioEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull LottieLoaderView loadingIndicator, @NonNull View maxVerseHeightView,
      @NonNull Guideline middleGuideline, @NonNull CardView stopRecordingBtn,
      @NonNull ImageView stopRecordingIv, @NonNull CircularProgressIndicator stopRecordingProgress,
      @NonNull StoryAudioSpeakingView storyAudioSpeakingView,
      @NonNull ViewStoryBackgroundImageBinding storyBackgroundImageContainer,
      @NonNull ViewStoryButtonsBinding storyButtons,
      @NonNull ViewStoryStickerBinding storyStickerViewAboveText,
      @NonNull ViewStoryVerseBinding storyVerseContainer, @NonNull MaterialButton submitBtn,
      @NonNull TextView timerTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.loadingIndicator = loadingIndicator;
    this.maxVerseHeightView = maxVerseHeightView;
    this.middleGuideline = middleGuideline;
    this.stopRecordingBtn = stopRecordingBtn;
    this.stopRecordingIv = stopRecordingIv;
    this.stopRecordingProgress = stopRecordingProgress;
    this.storyAudioSpeakingView = storyAudioSpeakingView;
    this.storyBackgroundImageContainer = storyBackgroundImageContainer;
    this.storyButtons = storyButtons;
    this.storyStickerViewAboveText = storyStickerViewAboveText;
    this.storyVerseContainer = storyVerseContainer;
    this.submitBtn = submitBtn;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryAudioEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element cannot become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryAudioEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type while the add happens below. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_audio_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is already attached, so a failed lookup leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoryAudioEditorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order fixes which ID appears in the error: with both closeIv and titleTv
      // missing, closeIv is checked earlier and is the one reported.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.maxVerseHeightView;
      // findChildViewById is generic, so the assignment target picks the type; here that is plain
      // View, so any view with this ID matches.
      View maxVerseHeightView = ViewBindings.findChildViewById(rootView, id);
      if (maxVerseHeightView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.stopRecordingBtn;
      CardView stopRecordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingBtn == null) {
        break missingId;
      }

      id = R.id.stopRecordingIv;
      ImageView stopRecordingIv = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingIv == null) {
        break missingId;
      }

      id = R.id.stopRecordingProgress;
      CircularProgressIndicator stopRecordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingProgress == null) {
        break missingId;
      }

      id = R.id.storyAudioSpeakingView;
      StoryAudioSpeakingView storyAudioSpeakingView = ViewBindings.findChildViewById(rootView, id);
      if (storyAudioSpeakingView == null) {
        break missingId;
      }

      id = R.id.storyBackgroundImageContainer;
      View storyBackgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyBackgroundImageContainer == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the child binding never receives null. Whatever
      // that binding's bind demands of the included view is checked there, not by this method's
      // labelled block.
      ViewStoryBackgroundImageBinding binding_storyBackgroundImageContainer = ViewStoryBackgroundImageBinding.bind(storyBackgroundImageContainer);

      id = R.id.storyButtons;
      View storyButtons = ViewBindings.findChildViewById(rootView, id);
      if (storyButtons == null) {
        break missingId;
      }
      ViewStoryButtonsBinding binding_storyButtons = ViewStoryButtonsBinding.bind(storyButtons);

      id = R.id.storyStickerViewAboveText;
      View storyStickerViewAboveText = ViewBindings.findChildViewById(rootView, id);
      if (storyStickerViewAboveText == null) {
        break missingId;
      }
      ViewStoryStickerBinding binding_storyStickerViewAboveText = ViewStoryStickerBinding.bind(storyStickerViewAboveText);

      id = R.id.storyVerseContainer;
      View storyVerseContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyVerseContainer == null) {
        break missingId;
      }
      // This is the last of the four included layouts; the lookups after it bind plain views
      // again.
      ViewStoryVerseBinding binding_storyVerseContainer = ViewStoryVerseBinding.bind(storyVerseContainer);

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The four nested bindings take the place of their raw views. The cast assumes the layout
      // root is a ConstraintLayout.
      return new FragmentStoryAudioEditorBinding((ConstraintLayout) rootView, appBar, closeIv,
          loadingIndicator, maxVerseHeightView, middleGuideline, stopRecordingBtn, stopRecordingIv,
          stopRecordingProgress, storyAudioSpeakingView, binding_storyBackgroundImageContainer,
          binding_storyButtons, binding_storyStickerViewAboveText, binding_storyVerseContainer,
          submitBtn, timerTv, titleTv);
    }
    // Reached only through a break; id still holds the failing lookup's ID, which getResourceName
    // converts to its "package:type/name" text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the method never returns null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
