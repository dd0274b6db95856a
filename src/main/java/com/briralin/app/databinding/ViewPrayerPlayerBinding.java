/*
 * Binds the prayer player view: two images, a duration text, a WaveformSeekBar from the
 * com.masoudss library and a plain View, all under a ConstraintLayout root. inflate creates the
 * tree without attaching it, optionally adds it to parent, and binds it. bind requires all five
 * child IDs and throws an exception naming the first absent one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.masoudss.lib.WaveformSeekBar;

public final class ViewPrayerPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteRecordingIV;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final WaveformSeekBar waveForm;

  @NonNull
  public final View waveFormBackgroundView;

  private ViewPrayerPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteRecordingIV, @NonNull TextView durationTV,
      @NonNull ImageView playIV, @NonNull WaveformSeekBar waveForm,
      @NonNull View waveFormBackgroundView) {
    this.rootView = rootView;
    this.deleteRecordingIV = deleteRecordingIV;
    this.durationTV = durationTV;
    this.playIV = playIV;
    this.waveForm = waveForm;
    this.waveFormBackgroundView = waveFormBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrayerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrayerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // place attachment happens. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_prayer_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrayerPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported. If both durationTV and waveForm are
    // missing, only durationTV is named, because the break happens at the first null.
    missingId: {
      id = R.id.deleteRecordingIV;
      ImageView deleteRecordingIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecordingIV == null) {
        break missingId;
      }

      id = R.id.durationTV;
      TextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.waveForm;
      // waveForm must be a WaveformSeekBar. A view of another class under this ID throws
      // ClassCastException at the assignment instead of reaching the null check.
      WaveformSeekBar waveForm = ViewBindings.findChildViewById(rootView, id);
      if (waveForm == null) {
        break missingId;
      }

      id = R.id.waveFormBackgroundView;
      View waveFormBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (waveFormBackgroundView == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type is.
      return new ViewPrayerPlayerBinding((ConstraintLayout) rootView, deleteRecordingIV, durationTV,
          playIV, waveForm, waveFormBackgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
