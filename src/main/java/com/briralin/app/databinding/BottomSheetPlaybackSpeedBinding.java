/*
 * Binds the bottom_sheet_playback_speed layout: a title, two guidelines, an inner ConstraintLayout
 * container, and a RadioGroup with seven RadioButtons. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each child in a fixed order and throws on the first one
 * missing; otherwise it fills the final fields with every view for the caller to use.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetPlaybackSpeedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Field names drop the underscores of their ids, so playbackSpeed_0_75 becomes playbackSpeed075.
   * Check the id used in bind before renaming anything.
   */
  @NonNull
  public final RadioButton playbackSpeed05;

  @NonNull
  public final RadioButton playbackSpeed075;

  @NonNull
  public final RadioButton playbackSpeed125;

  @NonNull
  public final RadioButton playbackSpeed15;

  @NonNull
  public final RadioButton playbackSpeed175;

  @NonNull
  public final RadioButton playbackSpeed2;

  /**
   * A second ConstraintLayout found under the root and distinct from rootView. Both have the same
   * type, so only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final ConstraintLayout playbackSpeedContainer;

  @NonNull
  public final RadioButton playbackSpeedNormal;

  /**
   * Found by its own id. bind looks up the seven buttons directly under the root, not through this
   * group.
   */
  @NonNull
  public final RadioGroup playbackSpeedRadioGroup;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this. The two ConstraintLayout arguments must stay in this order, rootView
   * first and the container ninth.
   */
  private BottomSheetPlaybackSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioButton playbackSpeed05, @NonNull RadioButton playbackSpeed075,
      @NonNull RadioButton playbackSpeed125, @NonNull RadioButton playbackSpeed15,
      @NonNull RadioButton playbackSpeed175, @NonNull RadioButton playbackSpeed2,
      @NonNull ConstraintLayout playbackSpeedContainer,
      @NonNull RadioButton playbackSpeedNormal, @NonNull RadioGroup playbackSpeedRadioGroup,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.playbackSpeed05 = playbackSpeed05;
    this.playbackSpeed075 = playbackSpeed075;
    this.playbackSpeed125 = playbackSpeed125;
    this.playbackSpeed15 = playbackSpeed15;
    this.playbackSpeed175 = playbackSpeed175;
    this.playbackSpeed2 = playbackSpeed2;
    this.playbackSpeedContainer = playbackSpeedContainer;
    this.playbackSpeedNormal = playbackSpeedNormal;
    this.playbackSpeedRadioGroup = playbackSpeedRadioGroup;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlaybackSpeedBinding bind(@NonNull View rootView) {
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

      // The seven buttons are checked one after another, each failing the whole bind if absent.
      id = R.id.playbackSpeed_0_5;
      RadioButton playbackSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed05 == null) {
        break missingId;
      }

      id = R.id.playbackSpeed_0_75;
      RadioButton playbackSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed075 == null) {
        break missingId;
      }

      id = R.id.playbackSpeed_1_25;
      RadioButton playbackSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed125 == null) {
        break missingId;
      }

      id = R.id.playbackSpeed_1_5;
      RadioButton playbackSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed15 == null) {
        break missingId;
      }

      id = R.id.playbackSpeed_1_75;
      RadioButton playbackSpeed175 = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed175 == null) {
        break missingId;
      }

      id = R.id.playbackSpeed_2;
      RadioButton playbackSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed2 == null) {
        break missingId;
      }

      // The container check falls between playbackSpeed_2 and playbackSpeed_Normal, so a missing
      // container is reported ahead of a missing Normal button.
      id = R.id.playbackSpeedContainer;
      ConstraintLayout playbackSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedContainer == null) {
        break missingId;
      }

      // The id has a capital N after the underscore, while the field is playbackSpeedNormal.
      id = R.id.playbackSpeed_Normal;
      RadioButton playbackSpeedNormal = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedNormal == null) {
        break missingId;
      }

      id = R.id.playbackSpeedRadioGroup;
      RadioGroup playbackSpeedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BottomSheetPlaybackSpeedBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, playbackSpeed05, playbackSpeed075, playbackSpeed125, playbackSpeed15,
          playbackSpeed175, playbackSpeed2, playbackSpeedContainer, playbackSpeedNormal,
          playbackSpeedRadioGroup, titleTv);
    }
    // For example, if both playbackSpeed_1_5 and titleTv are missing, only playbackSpeed_1_5 is
    // named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
