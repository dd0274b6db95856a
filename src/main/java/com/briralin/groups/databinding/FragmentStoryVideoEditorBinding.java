/*
 * Exposes the story video editor layout as typed fields: a CameraX PreviewView, an ExoPlayer
 * StyledPlayerView, a stop-recording group (card, icon and circular progress), a timer and title,
 * a submit button, and two Space guides. The inflate overloads create the root and delegate to
 * bind, which verifies all thirteen children before constructing. The binding therefore never
 * holds a null view. It sets no visibility or state on the camera preview, the player or any other
 * view.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentStoryVideoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A plain Space, yet it is still bound and checked like the other children, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space bottomGuide;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final CardView stopRecordingBtn;

  @NonNull
  public final ImageView stopRecordingIv;

  @NonNull
  public final CircularProgressIndicator stopRecordingProgress;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topGuide;

  @NonNull
  public final StyledPlayerView videoPreview;

  /**
   * Private; only bind calls it. It takes two Spaces, two TextViews and two ImageViews, so bind's
   * argument order must match this list position by position.
   */
  private FragmentStoryVideoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Space bottomGuide, @NonNull PreviewView cameraView,
      @NonNull ImageView closeIv, @NonNull LottieLoaderView loadingIndicator,
      @NonNull CardView stopRecordingBtn, @NonNull ImageView stopRecordingIv,
      @NonNull CircularProgressIndicator stopRecordingProgress, @NonNull MaterialButton submitBtn,
      @NonNull TextView timerTv, @NonNull TextView titleTv, @NonNull Space topGuide,
      @NonNull StyledPlayerView videoPreview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuide = bottomGuide;
    this.cameraView = cameraView;
    this.closeIv = closeIv;
    this.loadingIndicator = loadingIndicator;
    this.stopRecordingBtn = stopRecordingBtn;
    this.stopRecordingIv = stopRecordingIv;
    this.stopRecordingProgress = stopRecordingProgress;
    this.submitBtn = submitBtn;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.topGuide = topGuide;
    this.videoPreview = videoPreview;
  }

  /**
   * Returns the view handed to bind. All bound fields live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static FragmentStoryVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params. The real attach happens
    // through addView below when requested.
    View root = inflater.inflate(R.layout.fragment_story_video_editor, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryVideoEditorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported below.
    int id;
    // Example: the layout has appBar and bottomGuide but no cameraView. The break fires with id
    // equal to R.id.cameraView, and the error names cameraView, even if videoPreview were also
    // absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomGuide;
      Space bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.topGuide;
      Space topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      StyledPlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other type,
      // even though every child lookup passed.
      return new FragmentStoryVideoEditorBinding((ConstraintLayout) rootView, appBar, bottomGuide,
          cameraView, closeIv, loadingIndicator, stopRecordingBtn, stopRecordingIv,
          stopRecordingProgress, submitBtn, timerTv, titleTv, topGuide, videoPreview);
    }
    // Converts the id captured at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates to the caller of bind or inflate, since no caller here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
