/*
 * Gives typed access to the volume picker bottom sheet: two Material sliders, their labels, two
 * constraint groups, guidelines and an embedded narrator voice section, all under a
 * ConstraintLayout root. inflate builds the view tree and hands the root to bind, which resolves
 * ten children by id in a fixed order and throws with the resource name of the first one missing.
 * The embedded section is found as a plain View and then wrapped by
 * LayoutNarratorVoiceBinding.bind, so callers reach its views through narratorVoiceGroup and not
 * through fields of this class.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.slider.Slider;

public final class BottomSheetVolumePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a child of this root and is set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group ambianceGroup;

  @NonNull
  public final TextView ambianceLabelTv;

  @NonNull
  public final Slider ambianceVolumeSlider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A binding object rather than a View: it wraps the root of the embedded narrator voice layout.
   */
  @NonNull
  public final LayoutNarratorVoiceBinding narratorVoiceGroup;

  @NonNull
  public final TextView voiceLabelTv;

  @NonNull
  public final Group volumeGroup;

  @NonNull
  public final TextView volumeLabelTv;

  @NonNull
  public final Slider volumeSlider;

  /**
   * Private, so instances come only from bind, after every lookup, including the nested binding,
   * has succeeded.
   */
  private BottomSheetVolumePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group ambianceGroup, @NonNull TextView ambianceLabelTv,
      @NonNull Slider ambianceVolumeSlider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutNarratorVoiceBinding narratorVoiceGroup,
      @NonNull TextView voiceLabelTv, @NonNull Group volumeGroup, @NonNull TextView volumeLabelTv,
      @NonNull Slider volumeSlider) {
    this.rootView = rootView;
    this.ambianceGroup = ambianceGroup;
    this.ambianceLabelTv = ambianceLabelTv;
    this.ambianceVolumeSlider = ambianceVolumeSlider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.narratorVoiceGroup = narratorVoiceGroup;
    this.voiceLabelTv = voiceLabelTv;
    this.volumeGroup = volumeGroup;
    this.volumeLabelTv = volumeLabelTv;
    this.volumeSlider = volumeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVolumePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVolumePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView below instead; when
    // it is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_volume_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVolumePickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ambianceGroup;
      // The first null result leaves the labeled block, so none of the later lookups run.
      Group ambianceGroup = ViewBindings.findChildViewById(rootView, id);
      if (ambianceGroup == null) {
        break missingId;
      }

      id = R.id.ambianceLabelTv;
      TextView ambianceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ambianceLabelTv == null) {
        break missingId;
      }

      id = R.id.ambianceVolumeSlider;
      Slider ambianceVolumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (ambianceVolumeSlider == null) {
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

      id = R.id.narratorVoiceGroup;
      // Looked up as a generic View because the typed wrapper for it is built on the next step.
      View narratorVoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (narratorVoiceGroup == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any lookup
      // inside it is handled by that class and not by the missingId block here.
      LayoutNarratorVoiceBinding binding_narratorVoiceGroup = LayoutNarratorVoiceBinding.bind(narratorVoiceGroup);

      id = R.id.voiceLabelTv;
      TextView voiceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceLabelTv == null) {
        break missingId;
      }

      id = R.id.volumeGroup;
      Group volumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (volumeGroup == null) {
        break missingId;
      }

      id = R.id.volumeLabelTv;
      TextView volumeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelTv == null) {
        break missingId;
      }

      id = R.id.volumeSlider;
      Slider volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetVolumePickerBinding((ConstraintLayout) rootView, ambianceGroup,
          ambianceLabelTv, ambianceVolumeSlider, guidelineEnd, guidelineStart,
          binding_narratorVoiceGroup, voiceLabelTv, volumeGroup, volumeLabelTv, volumeSlider);
    }
    // For example, if volumeSlider, the last lookup, is absent, id still equals R.id.volumeSlider
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
