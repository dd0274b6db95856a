/*
 * Binds the views of the track detail layout to typed, non-null fields, so callers reach each
 * widget without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up every child by id in a fixed order, then
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * root of the tree must be a ConstraintLayout, because bind casts it and stores it twice, as
 * rootView and as container. A binding holds only these final view references and has no other
 * state.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerControlView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.DeterminateProgressButton;

import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Every field is final and set once by the private constructor, so a binding returned by bind
 * never holds a null view.
 */
public final class FragmentTrackDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistTv;

  /**
   * Barrier and the Guideline fields are ConstraintLayout helpers that position other children,
   * yet bind requires them like any widget, so dropping one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button completeTrackBtn;

  /**
   * Not looked up by id: it is the root view cast to ConstraintLayout, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DeterminateProgressButton continuePb;

  @NonNull
  public final NeumorphFloatingActionButton exoNextTrack;

  @NonNull
  public final NeumorphFloatingActionButton exoPreviousTrack;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLowerMiddle;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageButton minimiseIb;

  @NonNull
  public final ImageButton playbackSpeedBtn;

  @NonNull
  public final PlayerControlView playerControlV;

  @NonNull
  public final ImageButton repeatModeIv;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final SpinKitView shareButtonLoadingIndicator;

  @NonNull
  public final ImageButton sleepTimerBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so bind is the only way to create a binding, and bind calls this only after every
   * lookup succeeded; arguments are stored as given, with no checks.
   */
  private FragmentTrackDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistTv,
      @NonNull Barrier barrier, @NonNull ImageButton closeIb, @NonNull Button completeTrackBtn,
      @NonNull ConstraintLayout container, @NonNull DeterminateProgressButton continuePb,
      @NonNull NeumorphFloatingActionButton exoNextTrack,
      @NonNull NeumorphFloatingActionButton exoPreviousTrack,
      @NonNull ImageButton favoriteButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineLowerMiddle, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageIv,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ImageButton minimiseIb,
      @NonNull ImageButton playbackSpeedBtn, @NonNull PlayerControlView playerControlV,
      @NonNull ImageButton repeatModeIv, @NonNull ImageButton shareButton,
      @NonNull SpinKitView shareButtonLoadingIndicator, @NonNull ImageButton sleepTimerBtn,
      @NonNull TextView titleTv, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.artistTv = artistTv;
    this.barrier = barrier;
    this.closeIb = closeIb;
    this.completeTrackBtn = completeTrackBtn;
    this.container = container;
    this.continuePb = continuePb;
    this.exoNextTrack = exoNextTrack;
    this.exoPreviousTrack = exoPreviousTrack;
    this.favoriteButton = favoriteButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLowerMiddle = guidelineLowerMiddle;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.imageIv = imageIv;
    this.mediaRouteButton = mediaRouteButton;
    this.minimiseIb = minimiseIb;
    this.playbackSpeedBtn = playbackSpeedBtn;
    this.playerControlV = playerControlV;
    this.repeatModeIv = repeatModeIv;
    this.shareButton = shareButton;
    this.shareButtonLoadingIndicator = shareButtonLoadingIndicator;
    this.sleepTimerBtn = sleepTimerBtn;
    this.titleTv = titleTv;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the root passed to bind, the same object held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static FragmentTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so the parent only supplies layout params;
   * attaching is then done by hand, and when attachToParent is true the parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_track_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required id
    // fails here with the exception bind throws.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in declaration order and builds the binding only
   * when all are found; if rootView is not a ConstraintLayout, the cast after completeTrackBtn
   * throws ClassCastException, but only once the first four lookups have succeeded.
   */
  @NonNull
  public static FragmentTrackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it names the view that came back null; for
    // example with artistTv found and barrier absent, id holds R.id.barrier and the message names
    // barrier.
    missingId: {
      id = R.id.artistTv;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; a view of the wrong type fails the implicit cast to the declared type with
      // ClassCastException instead.
      TextView artistTv = ViewBindings.findChildViewById(rootView, id);
      if (artistTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.completeTrackBtn;
      Button completeTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeTrackBtn == null) {
        break missingId;
      }

      // The root itself, not a child, so no null check is needed here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.continuePb;
      DeterminateProgressButton continuePb = ViewBindings.findChildViewById(rootView, id);
      if (continuePb == null) {
        break missingId;
      }

      id = R.id.exo_next_track;
      NeumorphFloatingActionButton exoNextTrack = ViewBindings.findChildViewById(rootView, id);
      if (exoNextTrack == null) {
        break missingId;
      }

      id = R.id.exo_previous_track;
      NeumorphFloatingActionButton exoPreviousTrack = ViewBindings.findChildViewById(rootView, id);
      if (exoPreviousTrack == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLowerMiddle;
      Guideline guidelineLowerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLowerMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.minimiseIb;
      ImageButton minimiseIb = ViewBindings.findChildViewById(rootView, id);
      if (minimiseIb == null) {
        break missingId;
      }

      id = R.id.playbackSpeedBtn;
      ImageButton playbackSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedBtn == null) {
        break missingId;
      }

      id = R.id.playerControlV;
      PlayerControlView playerControlV = ViewBindings.findChildViewById(rootView, id);
      if (playerControlV == null) {
        break missingId;
      }

      id = R.id.repeatModeIv;
      ImageButton repeatModeIv = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeIv == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonLoadingIndicator;
      SpinKitView shareButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.sleepTimerBtn;
      ImageButton sleepTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null; rootView is cast again for the root
      // field, so rootView and container refer to one object.
      return new FragmentTrackDetailBinding((ConstraintLayout) rootView, artistTv, barrier, closeIb,
          completeTrackBtn, container, continuePb, exoNextTrack, exoPreviousTrack, favoriteButton,
          guidelineEnd, guidelineLowerMiddle, guidelineMiddle, guidelineStart, imageIv,
          mediaRouteButton, minimiseIb, playbackSpeedBtn, playerControlV, repeatModeIv, shareButton,
          shareButtonLoadingIndicator, sleepTimerBtn, titleTv, verticalGuideline);
    }
    // Turns the integer id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; with the barrier case above, the
    // message ends with the full resource name of barrier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
