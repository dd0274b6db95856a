/*
 * Gives typed access to the views of a praying screen rooted in a ConstraintLayout: close and mic
 * icons, a pulsing dot, time and tutorial text, a praying-experience view, and a recording
 * waveform with its backing view and a Group. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind alone on a view that is already inflated. bind
 * looks up all nine children once, in a fixed order. So every public field of a returned instance
 * is non-null, and no later lookups are made.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.PrayingExperienceView;
import com.briralin.app.views.RecordingWaveForm;

public final class LayoutSharedPrayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView micIV;

  @NonNull
  public final PrayingExperienceView prayingExperienceView;

  @NonNull
  public final View pulseMicDot;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView tutorialTV;

  @NonNull
  public final RecordingWaveForm waveForm;

  @NonNull
  public final View waveFormBackgroundView;

  /**
   * A ConstraintLayout Group draws nothing itself. It pushes its own visibility to the views it
   * references, so a visibility set directly on one of those views can be overridden by the Group.
   */
  @NonNull
  public final Group waveFormGroup;

  private LayoutSharedPrayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull ImageView micIV, @NonNull PrayingExperienceView prayingExperienceView,
      @NonNull View pulseMicDot, @NonNull TextView timeTV, @NonNull TextView tutorialTV,
      @NonNull RecordingWaveForm waveForm, @NonNull View waveFormBackgroundView,
      @NonNull Group waveFormGroup) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.micIV = micIV;
    this.prayingExperienceView = prayingExperienceView;
    this.pulseMicDot = pulseMicDot;
    this.timeTV = timeTV;
    this.tutorialTV = tutorialTV;
    this.waveForm = waveForm;
    this.waveFormBackgroundView = waveFormBackgroundView;
    this.waveFormGroup = waveFormGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharedPrayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams; a later addView gives the root the new parent's default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharedPrayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies LayoutParams and attaching is done
    // by the branch below. Passing attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_shared_praying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharedPrayingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is reassigned before every lookup, so after a break it holds the one that failed. Lookups
    // run in field order, so if both micIV and timeTV are missing, only micIV is reported.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.micIV;
      ImageView micIV = ViewBindings.findChildViewById(rootView, id);
      if (micIV == null) {
        break missingId;
      }

      id = R.id.prayingExperienceView;
      PrayingExperienceView prayingExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (prayingExperienceView == null) {
        break missingId;
      }

      id = R.id.pulseMicDot;
      View pulseMicDot = ViewBindings.findChildViewById(rootView, id);
      if (pulseMicDot == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.tutorialTV;
      TextView tutorialTV = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTV == null) {
        break missingId;
      }

      id = R.id.waveForm;
      RecordingWaveForm waveForm = ViewBindings.findChildViewById(rootView, id);
      if (waveForm == null) {
        break missingId;
      }

      id = R.id.waveFormBackgroundView;
      View waveFormBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (waveFormBackgroundView == null) {
        break missingId;
      }

      id = R.id.waveFormGroup;
      Group waveFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (waveFormGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new LayoutSharedPrayingBinding((ConstraintLayout) rootView, closeIV, micIV,
          prayingExperienceView, pulseMicDot, timeTV, tutorialTV, waveForm, waveFormBackgroundView,
          waveFormGroup);
    }
    // Turns the numeric id into its package:type/entry name for the message, so a missing timeTV
    // is reported with a name ending in id/timeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
