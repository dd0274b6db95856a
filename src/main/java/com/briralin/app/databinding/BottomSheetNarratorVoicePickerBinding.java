/*
 * Binds the bottom_sheet_narrator_voice_picker layout: two guidelines, two text views and a nested
 * narrator voice section held as its own LayoutNarratorVoiceBinding. The inflate overloads inflate
 * the layout and hand its root to bind, which looks up each child in a fixed order and builds the
 * object only when all of them are present. The nested section takes two steps: it is first found
 * as a plain view under narratorVoiceGroup, then passed to LayoutNarratorVoiceBinding.bind.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetNarratorVoicePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the nested binding rather than the raw view, so callers reach that section's children
   * through this object.
   */
  @NonNull
  public final LayoutNarratorVoiceBinding narratorVoiceGroup;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, once every lookup has passed and the nested binding exists.
   */
  private BottomSheetNarratorVoicePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutNarratorVoiceBinding narratorVoiceGroup, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.narratorVoiceGroup = narratorVoiceGroup;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNarratorVoicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNarratorVoicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back rather than parent. attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_narrator_voice_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNarratorVoicePickerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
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
      // Looked up as a plain View only to check that it is present; the typed wrapper comes from
      // the next call.
      View narratorVoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (narratorVoiceGroup == null) {
        break missingId;
      }
      // Runs before subtitleTv and titleTv are looked up, so the nested binding is built even when
      // a later lookup then fails and the method throws.
      LayoutNarratorVoiceBinding binding_narratorVoiceGroup = LayoutNarratorVoiceBinding.bind(narratorVoiceGroup);

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BottomSheetNarratorVoicePickerBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, binding_narratorVoiceGroup, subtitleTv, titleTv);
    }
    // For example, with narratorVoiceGroup absent, the message names that id, and subtitleTv and
    // titleTv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
