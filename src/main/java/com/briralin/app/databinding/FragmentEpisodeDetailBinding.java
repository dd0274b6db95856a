/*
 * Wraps the inflated episode detail layout in an object whose final fields hold eighteen child
 * views plus the root, so callers can reach each widget without repeated lookups. Both inflate
 * overloads end in bind. bind resolves every required view by id and calls the private constructor
 * only when all of them are found, so no instance is built with a missing view. The root is held
 * twice, as rootView and as the public container field, and both refer to the same
 * ConstraintLayout. The binding keeps no mutable state of its own; the views belong to the
 * inflated hierarchy.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import soup.neumorphism.NeumorphFloatingActionButton;

public final class FragmentEpisodeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same object that bind stores in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistTv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeIb;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same instance as
   * rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NeumorphFloatingActionButton exoNextTrack;

  @NonNull
  public final NeumorphFloatingActionButton exoPreviousTrack;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final Guideline guidelineLowerMiddle;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageButton menuIb;

  @NonNull
  public final ImageButton minimiseIb;

  @NonNull
  public final PlayerControlView playerControlV;

  @NonNull
  public final ImageButton repeatModeIv;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final SpinKitView shareButtonLoadingIndicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Stores the views exactly as bind resolved them. Because it is private, a binding can only come
   * from bind or the inflate overloads, which run the missing-view checks first.
   */
  private FragmentEpisodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistTv, @NonNull Barrier barrier, @NonNull ImageButton closeIb,
      @NonNull ConstraintLayout container, @NonNull NeumorphFloatingActionButton exoNextTrack,
      @NonNull NeumorphFloatingActionButton exoPreviousTrack, @NonNull ImageButton favoriteButton,
      @NonNull Guideline guidelineLowerMiddle, @NonNull Guideline guidelineMiddle,
      @NonNull ImageView imageIv, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull ImageButton menuIb, @NonNull ImageButton minimiseIb,
      @NonNull PlayerControlView playerControlV, @NonNull ImageButton repeatModeIv,
      @NonNull ImageButton shareButton, @NonNull SpinKitView shareButtonLoadingIndicator,
      @NonNull TextView titleTv, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.artistTv = artistTv;
    this.barrier = barrier;
    this.closeIb = closeIb;
    this.container = container;
    this.exoNextTrack = exoNextTrack;
    this.exoPreviousTrack = exoPreviousTrack;
    this.favoriteButton = favoriteButton;
    this.guidelineLowerMiddle = guidelineLowerMiddle;
    this.guidelineMiddle = guidelineMiddle;
    this.imageIv = imageIv;
    this.mediaRouteButton = mediaRouteButton;
    this.menuIb = menuIb;
    this.minimiseIb = minimiseIb;
    this.playerControlV = playerControlV;
    this.repeatModeIv = repeatModeIv;
    this.shareButton = shareButton;
    this.shareButtonLoadingIndicator = shareButtonLoadingIndicator;
    this.titleTv = titleTv;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, nothing is attached and no parent layout parameters are generated for the
   * root, so the caller must place the returned root into a hierarchy itself.
   */
  @NonNull
  public static FragmentEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent still supplies layout
    // parameters but the view is added by hand below. With true here, inflate would return the
    // parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_episode_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time in a fixed order. The first lookup that returns null
   * leaves the labeled block with id still holding that view's id. For example, if both closeIb
   * and titleTv are absent, the error names closeIb because it is checked earlier.
   */
  @NonNull
  public static FragmentEpisodeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.artistTv;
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

      // findChildViewById searches only beneath rootView, so the root's own view is taken by
      // casting instead. This cast runs after the first three lookups, so a missing artistTv,
      // barrier or closeIb is reported before a root that is not a ConstraintLayout, which fails
      // here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.menuIb;
      ImageButton menuIb = ViewBindings.findChildViewById(rootView, id);
      if (menuIb == null) {
        break missingId;
      }

      id = R.id.minimiseIb;
      ImageButton minimiseIb = ViewBindings.findChildViewById(rootView, id);
      if (minimiseIb == null) {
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

      // Reached only when all eighteen lookups returned non-null views. The root is cast again
      // here, giving the same object already stored in container.
      return new FragmentEpisodeDetailBinding((ConstraintLayout) rootView, artistTv, barrier,
          closeIb, container, exoNextTrack, exoPreviousTrack, favoriteButton, guidelineLowerMiddle,
          guidelineMiddle, imageIv, mediaRouteButton, menuIb, minimiseIb, playerControlV,
          repeatModeIv, shareButton, shareButtonLoadingIndicator, titleTv, verticalGuideline);
    }
    // Turns the numeric id back into its package:type/entry resource name, so the exception
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so a
    // caller never receives a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
