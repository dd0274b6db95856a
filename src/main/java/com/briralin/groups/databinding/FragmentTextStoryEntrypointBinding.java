/*
 * Holds direct references to the views of the text story entry layout,
 * R.layout.fragment_text_story_entrypoint. inflate creates the layout and passes its root to bind.
 * bind looks up seven ids below that root in field order, wraps four included sub-layouts in their
 * own binding classes, and constructs the binding only if none of them is missing. A missing view
 * ends bind with a NullPointerException naming its resource id.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

public final class FragmentTextStoryEntrypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ViewStoryBackgroundImageBinding storyBackgroundImageContainer;

  /**
   * A ConstraintLayout Barrier is a layout helper, but it is looked up and required like any other
   * view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier storyBarrierAboveStoryEditText;

  /**
   * Binding of an included sub-layout rather than a view, created by ViewStoryButtonsBinding.bind
   * from the view found under the storyButtons id.
   */
  @NonNull
  public final ViewStoryButtonsBinding storyButtons;

  @NonNull
  public final ViewStoryStickerBinding storyStickerViewAboveText;

  @NonNull
  public final EditText storyTextEt;

  @NonNull
  public final ViewStoryVerseBinding storyVerseContainer;

  private FragmentTextStoryEntrypointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoaderView loadingIndicator,
      @NonNull ViewStoryBackgroundImageBinding storyBackgroundImageContainer,
      @NonNull Barrier storyBarrierAboveStoryEditText, @NonNull ViewStoryButtonsBinding storyButtons,
      @NonNull ViewStoryStickerBinding storyStickerViewAboveText, @NonNull EditText storyTextEt,
      @NonNull ViewStoryVerseBinding storyVerseContainer) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.storyBackgroundImageContainer = storyBackgroundImageContainer;
    this.storyBarrierAboveStoryEditText = storyBarrierAboveStoryEditText;
    this.storyButtons = storyButtons;
    this.storyStickerViewAboveText = storyStickerViewAboveText;
    this.storyTextEt = storyTextEt;
    this.storyVerseContainer = storyVerseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStoryEntrypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStoryEntrypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root for bind. Attaching,
    // when requested, is done afterwards with parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_story_entrypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStoryEntrypointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. If, say, storyButtons is absent, the block exits with id
      // equal to R.id.storyButtons, and the bindings already made for earlier views are dropped.
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.storyBackgroundImageContainer;
      View storyBackgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyBackgroundImageContainer == null) {
        break missingId;
      }
      ViewStoryBackgroundImageBinding binding_storyBackgroundImageContainer = ViewStoryBackgroundImageBinding.bind(storyBackgroundImageContainer);

      id = R.id.storyBarrierAboveStoryEditText;
      Barrier storyBarrierAboveStoryEditText = ViewBindings.findChildViewById(rootView, id);
      if (storyBarrierAboveStoryEditText == null) {
        break missingId;
      }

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

      id = R.id.storyTextEt;
      EditText storyTextEt = ViewBindings.findChildViewById(rootView, id);
      if (storyTextEt == null) {
        break missingId;
      }

      id = R.id.storyVerseContainer;
      View storyVerseContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyVerseContainer == null) {
        break missingId;
      }
      ViewStoryVerseBinding binding_storyVerseContainer = ViewStoryVerseBinding.bind(storyVerseContainer);

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentTextStoryEntrypointBinding((ConstraintLayout) rootView, loadingIndicator,
          binding_storyBackgroundImageContainer, storyBarrierAboveStoryEditText, binding_storyButtons,
          binding_storyStickerViewAboveText, storyTextEt, binding_storyVerseContainer);
    }
    // Reached only by a break; the resource name is used so the message identifies the missing id
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
