/*
 * Holds a typed reference to each view of the fragment_base_reflection layout, so callers do not
 * repeat id lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated view to bind. Both paths end in bind, which finds each required child
 * by id and passes them all to the private constructor. If any lookup fails, bind throws instead
 * of returning a partly filled object, so every public field of a returned instance is non-null.
 * An instance keeps no state beyond these references to the caller's view tree.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.app.feature.listen.detail.CompletedExperienceView;
import com.briralin.app.feature.listen.detail.StoryRecommendationView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.DeterminateProgressButton;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the root view through getRoot
 * without knowing this concrete class.
 */
public final class FragmentBaseReflectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowLeftButton;

  @NonNull
  public final ImageButton arrowRightButton;

  @NonNull
  public final TextView author;

  /**
   * A ViewStub placeholder. When a ViewStub is inflated it removes itself from the tree, so this
   * field keeps pointing at the stub, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub backgroundStub;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button completeReflectionBtn;

  @NonNull
  public final CompletedExperienceView completedExperienceView;

  @NonNull
  public final DeterminateProgressButton continuePb;

  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final ImageButton downloadIb;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageView downloadProgressBarStopButton;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * changing this one view shows or hides those views together.
   */
  @NonNull
  public final Group downloadProgressGroup;

  @NonNull
  public final ImageView downloadSuccess;

  @NonNull
  public final ImageButton favoriteIb;

  /**
   * Guidelines are invisible layout anchors, but they are bound and required like any other view,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ImageView overlayIv;

  @NonNull
  public final ImageButton playbackSpeedIb;

  @NonNull
  public final TextView playbackSpeedTv;

  @NonNull
  public final PlayerControlView playerControlV;

  /**
   * Also a Group, with the same visibility behaviour as downloadProgressGroup.
   */
  @NonNull
  public final Group playerControlsGroup;

  @NonNull
  public final SpinKitView shareButtonLoadingIndicator;

  @NonNull
  public final ImageButton shareIb;

  @NonNull
  public final ImageButton sleepTimerBtn;

  /**
   * Another Group; setting its visibility affects every view it references.
   */
  @NonNull
  public final Group storyListeningActionGroup;

  @NonNull
  public final StoryRecommendationView storyRecommendationView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton volumeControlIb;

  /**
   * Private, so the only route to an instance is bind, which has already checked each argument for
   * null. Several parameters share a type, such as the many ImageButtons, so only position tells
   * them apart.
   */
  private FragmentBaseReflectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowLeftButton, @NonNull ImageButton arrowRightButton,
      @NonNull TextView author, @NonNull ViewStub backgroundStub, @NonNull ImageView categoryIcon,
      @NonNull ImageButton closeIb, @NonNull Button completeReflectionBtn,
      @NonNull CompletedExperienceView completedExperienceView,
      @NonNull DeterminateProgressButton continuePb, @NonNull ConstraintLayout downloadContainer,
      @NonNull ImageButton downloadIb, @NonNull ProgressBar downloadProgressBar,
      @NonNull ImageView downloadProgressBarStopButton, @NonNull Group downloadProgressGroup,
      @NonNull ImageView downloadSuccess, @NonNull ImageButton favoriteIb,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ImageView overlayIv,
      @NonNull ImageButton playbackSpeedIb, @NonNull TextView playbackSpeedTv,
      @NonNull PlayerControlView playerControlV, @NonNull Group playerControlsGroup,
      @NonNull SpinKitView shareButtonLoadingIndicator, @NonNull ImageButton shareIb,
      @NonNull ImageButton sleepTimerBtn, @NonNull Group storyListeningActionGroup,
      @NonNull StoryRecommendationView storyRecommendationView, @NonNull TextView title,
      @NonNull ImageButton volumeControlIb) {
    this.rootView = rootView;
    this.arrowLeftButton = arrowLeftButton;
    this.arrowRightButton = arrowRightButton;
    this.author = author;
    this.backgroundStub = backgroundStub;
    this.categoryIcon = categoryIcon;
    this.closeIb = closeIb;
    this.completeReflectionBtn = completeReflectionBtn;
    this.completedExperienceView = completedExperienceView;
    this.continuePb = continuePb;
    this.downloadContainer = downloadContainer;
    this.downloadIb = downloadIb;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressBarStopButton = downloadProgressBarStopButton;
    this.downloadProgressGroup = downloadProgressGroup;
    this.downloadSuccess = downloadSuccess;
    this.favoriteIb = favoriteIb;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.overlayIv = overlayIv;
    this.playbackSpeedIb = playbackSpeedIb;
    this.playbackSpeedTv = playbackSpeedTv;
    this.playerControlV = playerControlV;
    this.playerControlsGroup = playerControlsGroup;
    this.shareButtonLoadingIndicator = shareButtonLoadingIndicator;
    this.shareIb = shareIb;
    this.sleepTimerBtn = sleepTimerBtn;
    this.storyListeningActionGroup = storyListeningActionGroup;
    this.storyRecommendationView = storyRecommendationView;
    this.title = title;
    this.volumeControlIb = volumeControlIb;
  }

  /**
   * Returns the exact view given to bind; after the one-argument inflate, this is a detached root
   * that the caller must add to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes cannot be resolved against a container, and the
   * view is left detached.
   */
  @NonNull
  public static FragmentBaseReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, and attaching is done here with addView
   * rather than by the inflater. A true attachToParent needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentBaseReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the view is added to parent at most
    // once, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_base_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Works for a view from inflate or for one inflated elsewhere. rootView must be a
   * ConstraintLayout, because the final step casts it. That cast runs only after every lookup has
   * succeeded, so a wrong root type with all ids present gives a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static FragmentBaseReflectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step stores the id before looking it up, so when a null check breaks out, id names
    // exactly the missing view. Lookups run in a fixed order and stop at the first miss. For
    // example, if both author and title are absent, only author is reported.
    missingId: {
      id = R.id.arrow_left_button;
      // findChildViewById returns null instead of throwing when no view under rootView carries
      // this id, and each null check depends on that.
      ImageButton arrowLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftButton == null) {
        break missingId;
      }

      id = R.id.arrow_right_button;
      ImageButton arrowRightButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightButton == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.backgroundStub;
      ViewStub backgroundStub = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStub == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.completeReflectionBtn;
      Button completeReflectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeReflectionBtn == null) {
        break missingId;
      }

      id = R.id.completedExperienceView;
      CompletedExperienceView completedExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (completedExperienceView == null) {
        break missingId;
      }

      id = R.id.continuePb;
      DeterminateProgressButton continuePb = ViewBindings.findChildViewById(rootView, id);
      if (continuePb == null) {
        break missingId;
      }

      id = R.id.downloadContainer;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.downloadIb;
      ImageButton downloadIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadIb == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadProgressBarStopButton;
      ImageView downloadProgressBarStopButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBarStopButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressGroup;
      Group downloadProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressGroup == null) {
        break missingId;
      }

      id = R.id.downloadSuccess;
      ImageView downloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccess == null) {
        break missingId;
      }

      id = R.id.favoriteIb;
      ImageButton favoriteIb = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIb == null) {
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

      id = R.id.overlayIv;
      ImageView overlayIv = ViewBindings.findChildViewById(rootView, id);
      if (overlayIv == null) {
        break missingId;
      }

      id = R.id.playbackSpeedIb;
      ImageButton playbackSpeedIb = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedIb == null) {
        break missingId;
      }

      id = R.id.playbackSpeedTv;
      TextView playbackSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTv == null) {
        break missingId;
      }

      id = R.id.playerControlV;
      PlayerControlView playerControlV = ViewBindings.findChildViewById(rootView, id);
      if (playerControlV == null) {
        break missingId;
      }

      id = R.id.playerControlsGroup;
      Group playerControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsGroup == null) {
        break missingId;
      }

      id = R.id.shareButtonLoadingIndicator;
      SpinKitView shareButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.shareIb;
      ImageButton shareIb = ViewBindings.findChildViewById(rootView, id);
      if (shareIb == null) {
        break missingId;
      }

      id = R.id.sleepTimerBtn;
      ImageButton sleepTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerBtn == null) {
        break missingId;
      }

      id = R.id.storyListeningActionGroup;
      Group storyListeningActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (storyListeningActionGroup == null) {
        break missingId;
      }

      id = R.id.storyRecommendationView;
      StoryRecommendationView storyRecommendationView = ViewBindings.findChildViewById(rootView, id);
      if (storyRecommendationView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.volumeControlIb;
      ImageButton volumeControlIb = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlIb == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null, so the constructor's @NonNull
      // parameters hold. The argument order must match the constructor exactly: a swap between two
      // same-typed views would still compile and would silently wire the wrong widget.
      return new FragmentBaseReflectionBinding((ConstraintLayout) rootView, arrowLeftButton,
          arrowRightButton, author, backgroundStub, categoryIcon, closeIb, completeReflectionBtn,
          completedExperienceView, continuePb, downloadContainer, downloadIb, downloadProgressBar,
          downloadProgressBarStopButton, downloadProgressGroup, downloadSuccess, favoriteIb,
          guidelineEnd, guidelineStart, loadingIndicator, overlayIv, playbackSpeedIb,
          playbackSpeedTv, playerControlV, playerControlsGroup, shareButtonLoadingIndicator,
          shareIb, sleepTimerBtn, storyListeningActionGroup, storyRecommendationView, title,
          volumeControlIb);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception fires when the view tree does not contain a view this class expects, for
    // instance after a view is removed from the layout or when bind is given a view from a
    // different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
