/*
 * Gives typed access to the views of the fragment_audio_story_entrypoint layout. bind finds three
 * direct views by id: a title TextView, a LottieLoaderView and a StoryAudioSpeakingView. It also
 * finds four container views and passes each one to its own binding class's bind. The result holds
 * those four nested bindings instead of the raw containers. inflate builds the tree and calls
 * bind. As in the direct lookups, a missing id stops binding with an exception naming it.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.briralin.groups.ui.stories.player.audio.StoryAudioSpeakingView;

public final class FragmentAudioStoryEntrypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final StoryAudioSpeakingView storyAudioSpeakingView;

  /**
   * A separate binding object for an included layout. Its views are reached through this field,
   * for example storyButtons.getRoot() for the container itself.
   */
  @NonNull
  public final ViewStoryBackgroundImageBinding storyBackgroundImageContainer;

  @NonNull
  public final ViewStoryButtonsBinding storyButtons;

  @NonNull
  public final ViewStoryStickerBinding storyStickerViewAboveText;

  @NonNull
  public final ViewStoryVerseBinding storyVerseContainer;

  private FragmentAudioStoryEntrypointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTitleTv, @NonNull LottieLoaderView loadingIndicator,
      @NonNull StoryAudioSpeakingView storyAudioSpeakingView,
      @NonNull ViewStoryBackgroundImageBinding storyBackgroundImageContainer,
      @NonNull ViewStoryButtonsBinding storyButtons,
      @NonNull ViewStoryStickerBinding storyStickerViewAboveText,
      @NonNull ViewStoryVerseBinding storyVerseContainer) {
    this.rootView = rootView;
    this.audioTitleTv = audioTitleTv;
    this.loadingIndicator = loadingIndicator;
    this.storyAudioSpeakingView = storyAudioSpeakingView;
    this.storyBackgroundImageContainer = storyBackgroundImageContainer;
    this.storyButtons = storyButtons;
    this.storyStickerViewAboveText = storyStickerViewAboveText;
    this.storyVerseContainer = storyVerseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioStoryEntrypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioStoryEntrypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_story_entrypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioStoryEntrypointBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The order is fixed, and the first null lookup breaks out with id naming it. For example, if
    // storyButtons is missing, the background container has already been bound, but the sticker
    // and verse containers are never searched.
    missingId: {
      id = R.id.audioTitleTv;
      TextView audioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleTv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.storyAudioSpeakingView;
      StoryAudioSpeakingView storyAudioSpeakingView = ViewBindings.findChildViewById(rootView, id);
      if (storyAudioSpeakingView == null) {
        break missingId;
      }

      id = R.id.storyBackgroundImageContainer;
      // The container is fetched as a plain View. Only its presence is checked here, because its
      // own binding class decides what its children must be.
      View storyBackgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyBackgroundImageContainer == null) {
        break missingId;
      }
      // Any failure inside the nested bind is raised there and does not pass through this block's
      // id. The message then comes from that class, not from the throw below.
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
      ViewStoryVerseBinding binding_storyVerseContainer = ViewStoryVerseBinding.bind(storyVerseContainer);

      // The fields receive the nested bindings, not the container views found above. The cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentAudioStoryEntrypointBinding((ConstraintLayout) rootView, audioTitleTv,
          loadingIndicator, storyAudioSpeakingView, binding_storyBackgroundImageContainer,
          binding_storyButtons, binding_storyStickerViewAboveText, binding_storyVerseContainer);
    }
    // Reached only through a break from a direct lookup or a container lookup. id names the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
