/*
 * Holds direct references to the views of the story viewer layout so callers read fields instead
 * of searching by id. inflate creates the layout from R.layout.fragment_story_viewer and passes
 * its root to bind. bind searches for each required id below that root in a fixed order, wraps
 * four included sub-layouts in their own binding classes, and only then calls the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * resource, so a constructed binding never has a null field. bind also casts the root to
 * ConstraintLayout, which getRoot returns.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.groups.R;
import com.briralin.groups.ui.stories.player.audio.StoryAudioSpeakingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.hendraanggrian.appcompat.socialview.widget.SocialTextView;

/**
 * Only bind can create an instance, and every field is final, so a binding always refers to the
 * view objects it found when it was bound; a fresh view tree needs a fresh call to bind.
 */
public final class FragmentStoryViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Group authorGroup;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final ImageView authorPictureIv;

  @NonNull
  public final View bottomContentEdge;

  @NonNull
  public final ImageView closeIv;

  /**
   * Not a view but the binding of an included sub-layout, built by
   * ViewStoryCommentsSummaryBinding.bind from the view found under the commentsSummary id;
   * storyBackgroundImageContainer, storyStickerViewAboveText and storyVerseContainer follow the
   * same pattern.
   */
  @NonNull
  public final ViewStoryCommentsSummaryBinding commentsSummary;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final SocialTextView messageTv;

  @NonNull
  public final ImageView moreBtn;

  /**
   * Typed as plain View, like previousStoryBtn and bottomContentEdge, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View nextStoryBtn;

  @NonNull
  public final View previousStoryBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView replyBtn;

  @NonNull
  public final ConstraintLayout replyButtonContentContainer;

  @NonNull
  public final ImageView replyIv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final StoryAudioSpeakingView storyAudioSpeakingView;

  @NonNull
  public final ConstraintLayout storyAuthorContainer;

  @NonNull
  public final ViewStoryBackgroundImageBinding storyBackgroundImageContainer;

  @NonNull
  public final TextInputEditText storyCommentsInput;

  @NonNull
  public final BriralinTextInputLayout storyCommentsInputLayout;

  @NonNull
  public final FrameLayout storyCustomContentContainerOutsideOfScrollableArea;

  @NonNull
  public final CardView storyProgressCardView;

  @NonNull
  public final ViewStoryStickerBinding storyStickerViewAboveText;

  @NonNull
  public final TextView storyTimestamp;

  @NonNull
  public final ViewStoryVerseBinding storyVerseContainer;

  @NonNull
  public final FrameLayout storyViewerProgressContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Private so that bind is the single way to build a binding. The argument order must match the
   * call in bind exactly, because many parameters share a type and a swapped pair of TextViews or
   * ImageViews would still compile.
   */
  private FragmentStoryViewerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Group authorGroup, @NonNull TextView authorNameTv, @NonNull ImageView authorPictureIv,
      @NonNull View bottomContentEdge, @NonNull ImageView closeIv,
      @NonNull ViewStoryCommentsSummaryBinding commentsSummary,
      @NonNull NestedScrollView contentScroll, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator,
      @NonNull SocialTextView messageTv, @NonNull ImageView moreBtn, @NonNull View nextStoryBtn,
      @NonNull View previousStoryBtn, @NonNull ProgressBar progressBar, @NonNull CardView replyBtn,
      @NonNull ConstraintLayout replyButtonContentContainer, @NonNull ImageView replyIv,
      @NonNull TextView replyTv, @NonNull StoryAudioSpeakingView storyAudioSpeakingView,
      @NonNull ConstraintLayout storyAuthorContainer,
      @NonNull ViewStoryBackgroundImageBinding storyBackgroundImageContainer,
      @NonNull TextInputEditText storyCommentsInput,
      @NonNull BriralinTextInputLayout storyCommentsInputLayout,
      @NonNull FrameLayout storyCustomContentContainerOutsideOfScrollableArea,
      @NonNull CardView storyProgressCardView, @NonNull ViewStoryStickerBinding storyStickerViewAboveText,
      @NonNull TextView storyTimestamp, @NonNull ViewStoryVerseBinding storyVerseContainer,
      @NonNull FrameLayout storyViewerProgressContainer, @NonNull TextView titleTv,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.authorGroup = authorGroup;
    this.authorNameTv = authorNameTv;
    this.authorPictureIv = authorPictureIv;
    this.bottomContentEdge = bottomContentEdge;
    this.closeIv = closeIv;
    this.commentsSummary = commentsSummary;
    this.contentScroll = contentScroll;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.messageTv = messageTv;
    this.moreBtn = moreBtn;
    this.nextStoryBtn = nextStoryBtn;
    this.previousStoryBtn = previousStoryBtn;
    this.progressBar = progressBar;
    this.replyBtn = replyBtn;
    this.replyButtonContentContainer = replyButtonContentContainer;
    this.replyIv = replyIv;
    this.replyTv = replyTv;
    this.storyAudioSpeakingView = storyAudioSpeakingView;
    this.storyAuthorContainer = storyAuthorContainer;
    this.storyBackgroundImageContainer = storyBackgroundImageContainer;
    this.storyCommentsInput = storyCommentsInput;
    this.storyCommentsInputLayout = storyCommentsInputLayout;
    this.storyCustomContentContainerOutsideOfScrollableArea = storyCustomContentContainerOutsideOfScrollableArea;
    this.storyProgressCardView = storyProgressCardView;
    this.storyStickerViewAboveText = storyStickerViewAboveText;
    this.storyTimestamp = storyTimestamp;
    this.storyVerseContainer = storyVerseContainer;
    this.storyViewerProgressContainer = storyViewerProgressContainer;
    this.titleTv = titleTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Inflating with
    // attach true would return the parent rather than the layout root, and bind needs the root.
    // Passing parent still lets the inflater build LayoutParams that match it.
    View root = inflater.inflate(R.layout.fragment_story_viewer, parent, false);
    // With attachToParent true and a null parent this line throws a NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. findChildViewById searches only the views below it,
   * not rootView itself, so passing the root's parent or one of its children makes the lookups
   * fail.
   */
  @NonNull
  public static FragmentStoryViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view just searched. For
      // example, if appBar is found but authorGroup is not, the block exits with id equal to
      // R.id.authorGroup and the earlier results are discarded.
      id = R.id.appBar;
      // findChildViewById is generic, so its result is assigned to the declared type without a
      // visible cast; a view with this id but of another class would fail with ClassCastException
      // at this assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.authorGroup;
      Group authorGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorGroup == null) {
        break missingId;
      }

      id = R.id.authorNameTv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.authorPictureIv;
      ImageView authorPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (authorPictureIv == null) {
        break missingId;
      }

      id = R.id.bottomContentEdge;
      View bottomContentEdge = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentEdge == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.commentsSummary;
      View commentsSummary = ViewBindings.findChildViewById(rootView, id);
      if (commentsSummary == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null. The
      // sub-layout binding is created as soon as its root is found, before the later ids are
      // checked.
      ViewStoryCommentsSummaryBinding binding_commentsSummary = ViewStoryCommentsSummaryBinding.bind(commentsSummary);

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // These resource ids use underscores while the fields are camelCase; renaming the id in the
      // layout means changing this constant, not the field name.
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

      id = R.id.messageTv;
      SocialTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nextStoryBtn;
      View nextStoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStoryBtn == null) {
        break missingId;
      }

      id = R.id.previousStoryBtn;
      View previousStoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousStoryBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replyBtn;
      CardView replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.replyButtonContentContainer;
      ConstraintLayout replyButtonContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyButtonContentContainer == null) {
        break missingId;
      }

      id = R.id.replyIv;
      ImageView replyIv = ViewBindings.findChildViewById(rootView, id);
      if (replyIv == null) {
        break missingId;
      }

      id = R.id.replyTv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.storyAudioSpeakingView;
      StoryAudioSpeakingView storyAudioSpeakingView = ViewBindings.findChildViewById(rootView, id);
      if (storyAudioSpeakingView == null) {
        break missingId;
      }

      id = R.id.storyAuthorContainer;
      ConstraintLayout storyAuthorContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyAuthorContainer == null) {
        break missingId;
      }

      id = R.id.storyBackgroundImageContainer;
      View storyBackgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyBackgroundImageContainer == null) {
        break missingId;
      }
      ViewStoryBackgroundImageBinding binding_storyBackgroundImageContainer = ViewStoryBackgroundImageBinding.bind(storyBackgroundImageContainer);

      id = R.id.storyCommentsInput;
      TextInputEditText storyCommentsInput = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsInput == null) {
        break missingId;
      }

      id = R.id.storyCommentsInputLayout;
      BriralinTextInputLayout storyCommentsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsInputLayout == null) {
        break missingId;
      }

      id = R.id.storyCustomContentContainerOutsideOfScrollableArea;
      FrameLayout storyCustomContentContainerOutsideOfScrollableArea = ViewBindings.findChildViewById(rootView, id);
      if (storyCustomContentContainerOutsideOfScrollableArea == null) {
        break missingId;
      }

      id = R.id.storyProgressCardView;
      CardView storyProgressCardView = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressCardView == null) {
        break missingId;
      }

      id = R.id.storyStickerViewAboveText;
      View storyStickerViewAboveText = ViewBindings.findChildViewById(rootView, id);
      if (storyStickerViewAboveText == null) {
        break missingId;
      }
      ViewStoryStickerBinding binding_storyStickerViewAboveText = ViewStoryStickerBinding.bind(storyStickerViewAboveText);

      id = R.id.storyTimestamp;
      TextView storyTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (storyTimestamp == null) {
        break missingId;
      }

      id = R.id.storyVerseContainer;
      View storyVerseContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyVerseContainer == null) {
        break missingId;
      }
      ViewStoryVerseBinding binding_storyVerseContainer = ViewStoryVerseBinding.bind(storyVerseContainer);

      id = R.id.storyViewerProgressContainer;
      FrameLayout storyViewerProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyViewerProgressContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // This is the last required view; control reaches the return below only when every lookup
      // above has succeeded.
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      // Included sub-layouts are passed as their bindings, not as raw views.
      return new FragmentStoryViewerBinding((ConstraintLayout) rootView, appBar, authorGroup,
          authorNameTv, authorPictureIv, bottomContentEdge, closeIv, binding_commentsSummary,
          contentScroll, guidelineEnd, guidelineStart, loadingIndicator, messageTv, moreBtn,
          nextStoryBtn, previousStoryBtn, progressBar, replyBtn, replyButtonContentContainer,
          replyIv, replyTv, storyAudioSpeakingView, storyAuthorContainer,
          binding_storyBackgroundImageContainer, storyCommentsInput, storyCommentsInputLayout,
          storyCustomContentContainerOutsideOfScrollableArea, storyProgressCardView,
          binding_storyStickerViewAboveText, storyTimestamp, binding_storyVerseContainer,
          storyViewerProgressContainer, titleTv, videoPlayer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows which id the layout lacks instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand back a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
