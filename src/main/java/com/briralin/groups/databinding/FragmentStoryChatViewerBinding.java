/*
 * Holds direct, typed references to twenty-six views and three nested bindings of the story chat
 * viewer layout, so callers never search the tree themselves. An instance comes from inflate,
 * which builds the tree from R.layout.fragment_story_chat_viewer and passes its root to bind, or
 * from bind called directly on a tree that already exists. bind resolves each required id in a
 * fixed order and wraps three included sub-layouts in their own binding types. It stops at the
 * first id it cannot find by throwing a NullPointerException that names that id. After
 * construction the object only holds these references and exposes the root through getRoot.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.EnhancedSocialAutoCompleteTextView;
import com.briralin.groups.R;
import com.briralin.groups.ui.stories.chat.StoryChatPromptView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.simform.refresh.SSPullToRefreshLayout;

/**
 * Immutable after construction: every field is final and set only by the private constructor, so a
 * new instance can only come from bind.
 */
public final class FragmentStoryChatViewerBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type narrows the ViewBinding
   * contract to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ImageView spacesAvatarThumbnailIv;

  @NonNull
  public final EnhancedSocialAutoCompleteTextView storyChatAddReplyInput;

  @NonNull
  public final TextInputLayout storyChatAddReplyInputLayout;

  /**
   * A ConstraintLayout helper that positions itself at the edge of the views it references,
   * letting other views constrain against whichever of them extends furthest.
   */
  @NonNull
  public final Barrier storyChatBarrierBetweenChatItemsAndBottomWidgets;

  /**
   * Stored as a binding of the included sub-layout rather than as a plain View, so its own child
   * views are reachable without another lookup.
   */
  @NonNull
  public final ViewStoryChatInputBibleVerseBinding storyChatInputBibleVerseContainer;

  @NonNull
  public final ConstraintLayout storyChatInputContainer;

  @NonNull
  public final Barrier storyChatInputExtrasBarrier;

  @NonNull
  public final ViewStoryChatInputImageBinding storyChatInputImageContainer;

  @NonNull
  public final ViewStoryInputJoyboxBinding storyChatInputJoyboxControls;

  @NonNull
  public final ImageView storyChatInputSubmit;

  @NonNull
  public final RecyclerView storyChatItems;

  @NonNull
  public final SSPullToRefreshLayout storyChatItemsSwipeRefreshLayout;

  @NonNull
  public final ImageView storyChatMessageIconInEmptyState;

  @NonNull
  public final StoryChatPromptView storyChatPrompt;

  @NonNull
  public final ConstraintLayout storyChatPromptEmptyStateContainer;

  @NonNull
  public final TextView storyChatPromptMessageInEmptyState;

  @NonNull
  public final ImageView storyChatReadOnlyIcon;

  @NonNull
  public final TextView storyChatReadOnlyMessage;

  /**
   * A ConstraintLayout Group, whose visibility change is applied to all the views it references,
   * so a set of widgets can be shown or hidden together.
   */
  @NonNull
  public final Group storyChatReadOnlyWidgets;

  @NonNull
  public final TextView storyChatSpaceNameInEmptyState;

  @NonNull
  public final Group storyChatStoryInputWidgets;

  @NonNull
  public final ImageView storyChatToggleJoyboxAction;

  @NonNull
  public final TextView storyHeading;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each argument to the field of the same name with no checks; bind has already rejected
   * missing views before calling it.
   */
  private FragmentStoryChatViewerBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ImageView spacesAvatarThumbnailIv,
      @NonNull EnhancedSocialAutoCompleteTextView storyChatAddReplyInput,
      @NonNull TextInputLayout storyChatAddReplyInputLayout,
      @NonNull Barrier storyChatBarrierBetweenChatItemsAndBottomWidgets,
      @NonNull ViewStoryChatInputBibleVerseBinding storyChatInputBibleVerseContainer,
      @NonNull ConstraintLayout storyChatInputContainer,
      @NonNull Barrier storyChatInputExtrasBarrier,
      @NonNull ViewStoryChatInputImageBinding storyChatInputImageContainer,
      @NonNull ViewStoryInputJoyboxBinding storyChatInputJoyboxControls,
      @NonNull ImageView storyChatInputSubmit, @NonNull RecyclerView storyChatItems,
      @NonNull SSPullToRefreshLayout storyChatItemsSwipeRefreshLayout,
      @NonNull ImageView storyChatMessageIconInEmptyState, @NonNull StoryChatPromptView storyChatPrompt,
      @NonNull ConstraintLayout storyChatPromptEmptyStateContainer,
      @NonNull TextView storyChatPromptMessageInEmptyState,
      @NonNull ImageView storyChatReadOnlyIcon, @NonNull TextView storyChatReadOnlyMessage,
      @NonNull Group storyChatReadOnlyWidgets, @NonNull TextView storyChatSpaceNameInEmptyState,
      @NonNull Group storyChatStoryInputWidgets, @NonNull ImageView storyChatToggleJoyboxAction,
      @NonNull TextView storyHeading, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.spacesAvatarThumbnailIv = spacesAvatarThumbnailIv;
    this.storyChatAddReplyInput = storyChatAddReplyInput;
    this.storyChatAddReplyInputLayout = storyChatAddReplyInputLayout;
    this.storyChatBarrierBetweenChatItemsAndBottomWidgets = storyChatBarrierBetweenChatItemsAndBottomWidgets;
    this.storyChatInputBibleVerseContainer = storyChatInputBibleVerseContainer;
    this.storyChatInputContainer = storyChatInputContainer;
    this.storyChatInputExtrasBarrier = storyChatInputExtrasBarrier;
    this.storyChatInputImageContainer = storyChatInputImageContainer;
    this.storyChatInputJoyboxControls = storyChatInputJoyboxControls;
    this.storyChatInputSubmit = storyChatInputSubmit;
    this.storyChatItems = storyChatItems;
    this.storyChatItemsSwipeRefreshLayout = storyChatItemsSwipeRefreshLayout;
    this.storyChatMessageIconInEmptyState = storyChatMessageIconInEmptyState;
    this.storyChatPrompt = storyChatPrompt;
    this.storyChatPromptEmptyStateContainer = storyChatPromptEmptyStateContainer;
    this.storyChatPromptMessageInEmptyState = storyChatPromptMessageInEmptyState;
    this.storyChatReadOnlyIcon = storyChatReadOnlyIcon;
    this.storyChatReadOnlyMessage = storyChatReadOnlyMessage;
    this.storyChatReadOnlyWidgets = storyChatReadOnlyWidgets;
    this.storyChatSpaceNameInEmptyState = storyChatSpaceNameInEmptyState;
    this.storyChatStoryInputWidgets = storyChatStoryInputWidgets;
    this.storyChatToggleJoyboxAction = storyChatToggleJoyboxAction;
    this.storyHeading = storyHeading;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that was handed to bind, so callers can install it as the content
   * of a fragment or dialog.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentStoryChatViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentStoryChatViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but makes
    // LayoutInflater return the layout's own root rather than the parent, which is the view bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_story_chat_viewer, parent, false);
    // Adding the view here, instead of through the inflater, keeps root pointing at the inflated
    // layout while still attaching it when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first required id that is absent under rootView, and a
   * ClassCastException at construction if rootView is not a FrameLayout.
   */
  @NonNull
  public static FragmentStoryChatViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each found view leaves id set to the last id checked; a break skips the return and falls
    // through to the throw with that id still set. For example, if appBar exists but guideline_end
    // does not, id holds R.id.guideline_end when the block is left.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing,
      // because only the first failure is named.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.spacesAvatarThumbnailIv;
      ImageView spacesAvatarThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (spacesAvatarThumbnailIv == null) {
        break missingId;
      }

      id = R.id.storyChatAddReplyInput;
      EnhancedSocialAutoCompleteTextView storyChatAddReplyInput = ViewBindings.findChildViewById(rootView, id);
      if (storyChatAddReplyInput == null) {
        break missingId;
      }

      id = R.id.storyChatAddReplyInputLayout;
      TextInputLayout storyChatAddReplyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyChatAddReplyInputLayout == null) {
        break missingId;
      }

      id = R.id.storyChatBarrierBetweenChatItemsAndBottomWidgets;
      Barrier storyChatBarrierBetweenChatItemsAndBottomWidgets = ViewBindings.findChildViewById(rootView, id);
      if (storyChatBarrierBetweenChatItemsAndBottomWidgets == null) {
        break missingId;
      }

      id = R.id.storyChatInputBibleVerseContainer;
      // Found as a plain View because it is the root of an included layout, then wrapped by that
      // layout's own bind below.
      View storyChatInputBibleVerseContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyChatInputBibleVerseContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the included layout makes this
      // call fail before the remaining ids here are checked.
      ViewStoryChatInputBibleVerseBinding binding_storyChatInputBibleVerseContainer = ViewStoryChatInputBibleVerseBinding.bind(storyChatInputBibleVerseContainer);

      id = R.id.storyChatInputContainer;
      ConstraintLayout storyChatInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyChatInputContainer == null) {
        break missingId;
      }

      id = R.id.storyChatInputExtrasBarrier;
      Barrier storyChatInputExtrasBarrier = ViewBindings.findChildViewById(rootView, id);
      if (storyChatInputExtrasBarrier == null) {
        break missingId;
      }

      id = R.id.storyChatInputImageContainer;
      View storyChatInputImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyChatInputImageContainer == null) {
        break missingId;
      }
      // Same pattern as the other included sub-layout: the found root is handed to
      // ViewStoryChatInputImageBinding.bind, which checks its own children.
      ViewStoryChatInputImageBinding binding_storyChatInputImageContainer = ViewStoryChatInputImageBinding.bind(storyChatInputImageContainer);

      id = R.id.storyChatInputJoyboxControls;
      View storyChatInputJoyboxControls = ViewBindings.findChildViewById(rootView, id);
      if (storyChatInputJoyboxControls == null) {
        break missingId;
      }
      // Wrapped at once like the other two included layouts, so its failures also happen before
      // the lookups that follow.
      ViewStoryInputJoyboxBinding binding_storyChatInputJoyboxControls = ViewStoryInputJoyboxBinding.bind(storyChatInputJoyboxControls);

      id = R.id.storyChatInputSubmit;
      ImageView storyChatInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (storyChatInputSubmit == null) {
        break missingId;
      }

      id = R.id.storyChatItems;
      RecyclerView storyChatItems = ViewBindings.findChildViewById(rootView, id);
      if (storyChatItems == null) {
        break missingId;
      }

      id = R.id.storyChatItemsSwipeRefreshLayout;
      SSPullToRefreshLayout storyChatItemsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyChatItemsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.storyChatMessageIconInEmptyState;
      ImageView storyChatMessageIconInEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (storyChatMessageIconInEmptyState == null) {
        break missingId;
      }

      id = R.id.storyChatPrompt;
      StoryChatPromptView storyChatPrompt = ViewBindings.findChildViewById(rootView, id);
      if (storyChatPrompt == null) {
        break missingId;
      }

      id = R.id.storyChatPromptEmptyStateContainer;
      ConstraintLayout storyChatPromptEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyChatPromptEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.storyChatPromptMessageInEmptyState;
      TextView storyChatPromptMessageInEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (storyChatPromptMessageInEmptyState == null) {
        break missingId;
      }

      id = R.id.storyChatReadOnlyIcon;
      ImageView storyChatReadOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyChatReadOnlyIcon == null) {
        break missingId;
      }

      id = R.id.storyChatReadOnlyMessage;
      TextView storyChatReadOnlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (storyChatReadOnlyMessage == null) {
        break missingId;
      }

      id = R.id.storyChatReadOnlyWidgets;
      Group storyChatReadOnlyWidgets = ViewBindings.findChildViewById(rootView, id);
      if (storyChatReadOnlyWidgets == null) {
        break missingId;
      }

      id = R.id.storyChatSpaceNameInEmptyState;
      TextView storyChatSpaceNameInEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (storyChatSpaceNameInEmptyState == null) {
        break missingId;
      }

      id = R.id.storyChatStoryInputWidgets;
      Group storyChatStoryInputWidgets = ViewBindings.findChildViewById(rootView, id);
      if (storyChatStoryInputWidgets == null) {
        break missingId;
      }

      id = R.id.storyChatToggleJoyboxAction;
      ImageView storyChatToggleJoyboxAction = ViewBindings.findChildViewById(rootView, id);
      if (storyChatToggleJoyboxAction == null) {
        break missingId;
      }

      id = R.id.storyHeading;
      TextView storyHeading = ViewBindings.findChildViewById(rootView, id);
      if (storyHeading == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the cast assumes the layout's root
      // element is a FrameLayout.
      return new FragmentStoryChatViewerBinding((FrameLayout) rootView, appBar, guidelineEnd,
          guidelineStart, loadingIndicator, spacesAvatarThumbnailIv, storyChatAddReplyInput,
          storyChatAddReplyInputLayout, storyChatBarrierBetweenChatItemsAndBottomWidgets,
          binding_storyChatInputBibleVerseContainer, storyChatInputContainer,
          storyChatInputExtrasBarrier, binding_storyChatInputImageContainer,
          binding_storyChatInputJoyboxControls, storyChatInputSubmit, storyChatItems,
          storyChatItemsSwipeRefreshLayout, storyChatMessageIconInEmptyState, storyChatPrompt,
          storyChatPromptEmptyStateContainer, storyChatPromptMessageInEmptyState,
          storyChatReadOnlyIcon, storyChatReadOnlyMessage, storyChatReadOnlyWidgets,
          storyChatSpaceNameInEmptyState, storyChatStoryInputWidgets, storyChatToggleJoyboxAction,
          storyHeading, titleTv, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, such as one
    // ending in id/guideline_end, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that has lost a required view fails as soon
    // as it is bound instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
