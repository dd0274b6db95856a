/*
 * Gives typed access to a player control layout rooted in a ConstraintLayout: duration and
 * position text, a play/pause NeumorphFloatingActionButton, a media3 DefaultTimeBar and a
 * separator text view. inflate builds the layout and hands its root to bind. bind resolves the
 * five children once and throws on the first one missing, so every field of a returned instance is
 * non-null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class LayoutTrackPlayerControlLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  /**
   * The exo_play_pause lookup must find a NeumorphFloatingActionButton. Because findChildViewById
   * is generic, a view of another type under that id would fail with ClassCastException at the
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public final NeumorphFloatingActionButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView timestampSeparator;

  private LayoutTrackPlayerControlLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull NeumorphFloatingActionButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull TextView timestampSeparator) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.timestampSeparator = timestampSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackPlayerControlLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackPlayerControlLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_track_player_control_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackPlayerControlLegacyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is set before each lookup, so a break leaves the failing one in it. Order follows the
    // fields: if exo_position and timestampSeparator are both missing, only exo_position is
    // reported.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      NeumorphFloatingActionButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.timestampSeparator;
      TextView timestampSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timestampSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutTrackPlayerControlLegacyBinding((ConstraintLayout) rootView, exoDuration,
          exoPlayPause, exoPosition, exoProgress, timestampSeparator);
    }
    // getResourceName gives the package:type/entry name, so the text ends in something like
    // id/exo_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
