/*
 * Gives typed access to a small media control layout under a ConstraintLayout root. It holds a
 * play/pause button, a Media3 DefaultTimeBar, position and duration text views, and a separator
 * text view. As in the other bindings, inflate creates the view tree and passes it to bind. bind
 * resolves the five children by id in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class LayoutReflectionPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, so exoDuration comes from
   * R.id.exo_duration. The exo_ ids match those that Media3's PlayerControlView looks up in a
   * controller layout.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as Media3's DefaultTimeBar, so the layout must declare that class for this id or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView timestampSeparator;

  /**
   * Private. Instances come only from bind, after each of the five views has been found.
   */
  private LayoutReflectionPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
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
  public static LayoutReflectionPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, which is the form to use when the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReflectionPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_reflection_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReflectionPlayerControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. A layout missing both exo_duration and exo_position reports
      // only exo_duration, because the first break ends the block.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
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

      // The only id here without the exo_ prefix. It is still required, so its absence aborts the
      // binding like any other.
      id = R.id.timestampSeparator;
      TextView timestampSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timestampSeparator == null) {
        break missingId;
      }

      return new LayoutReflectionPlayerControlBinding((ConstraintLayout) rootView, exoDuration,
          exoPlayPause, exoPosition, exoProgress, timestampSeparator);
    }
    // Runs only after a break. getResourceName maps the stored id to its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
