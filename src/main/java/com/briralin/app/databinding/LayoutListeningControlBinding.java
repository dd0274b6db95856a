/*
 * Wraps the view tree of layout_listening_control, a ConstraintLayout holding playback controls:
 * position and duration TextViews with a separator between them, a play/pause ImageButton and a
 * media3 DefaultTimeBar. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child by ID. bind either returns a binding with all five views set or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class LayoutListeningControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView timestampSeparator;

  private LayoutListeningControlBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutListeningControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListeningControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; when attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_listening_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListeningControlBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Four of the five IDs use the exo_ prefix that media3's player control views look up by
      // name, so renaming them in the layout can also affect any player view that adopts this
      // layout; timestampSeparator is the only app-specific ID.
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
      // The value is assigned to a DefaultTimeBar without a check, so a view with this ID of any
      // other class fails with ClassCastException instead of the missing-view exception.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.timestampSeparator;
      TextView timestampSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timestampSeparator == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, so a wrong root
      // type surfaces here as ClassCastException.
      return new LayoutListeningControlBinding((ConstraintLayout) rootView, exoDuration,
          exoPlayPause, exoPosition, exoProgress, timestampSeparator);
    }
    // id still holds the ID of the lookup that returned null; getResourceName expands it, for
    // example to "com.briralin.app:id/exo_progress", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
