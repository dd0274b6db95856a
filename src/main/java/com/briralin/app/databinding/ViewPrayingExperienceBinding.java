/*
 * Binds the praying screen: its buttons, label, GL surface with a positioning guideline, a dot
 * group and several plain views used as circles and pulsing dots, plus a nested binding for a lock
 * progress section. inflate builds the ConstraintLayout root and hands it to bind. bind looks up
 * the thirteen views in id-name order and throws naming the first one missing. The lockPrayingView
 * entry is stored as the binding returned by ViewLockPrayingProgressBinding.bind rather than as a
 * raw view, so callers go through that object for the section.
 */
package com.briralin.app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewPrayingExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completePrayerBtn;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group dotsGroup;

  @NonNull
  public final ImageButton editIB;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  /**
   * A ConstraintLayout Guideline draws nothing; it is a positioning anchor, so moving it shifts
   * whatever the layout constrains to it.
   */
  @NonNull
  public final Guideline glSurfaceViewGuideline;

  @NonNull
  public final TextView labelTV;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View leftCircleView;

  @NonNull
  public final View leftDotView;

  /**
   * A nested binding built by ViewLockPrayingProgressBinding.bind from the view carrying the
   * lockPrayingView id.
   */
  @NonNull
  public final ViewLockPrayingProgressBinding lockPrayingView;

  @NonNull
  public final View pulseLeftDotView;

  @NonNull
  public final View pulseRightDotView;

  @NonNull
  public final View rightCircleView;

  @NonNull
  public final View rightDotView;

  private ViewPrayingExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completePrayerBtn, @NonNull Group dotsGroup, @NonNull ImageButton editIB,
      @NonNull GLSurfaceView glSurfaceView, @NonNull Guideline glSurfaceViewGuideline,
      @NonNull TextView labelTV, @NonNull View leftCircleView, @NonNull View leftDotView,
      @NonNull ViewLockPrayingProgressBinding lockPrayingView, @NonNull View pulseLeftDotView,
      @NonNull View pulseRightDotView, @NonNull View rightCircleView, @NonNull View rightDotView) {
    this.rootView = rootView;
    this.completePrayerBtn = completePrayerBtn;
    this.dotsGroup = dotsGroup;
    this.editIB = editIB;
    this.glSurfaceView = glSurfaceView;
    this.glSurfaceViewGuideline = glSurfaceViewGuideline;
    this.labelTV = labelTV;
    this.leftCircleView = leftCircleView;
    this.leftDotView = leftDotView;
    this.lockPrayingView = lockPrayingView;
    this.pulseLeftDotView = pulseLeftDotView;
    this.pulseRightDotView = pulseRightDotView;
    this.rightCircleView = rightCircleView;
    this.rightDotView = rightDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrayingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrayingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it only when asked;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_praying_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrayingExperienceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in id-name order, so completePrayerBtn is checked first and rightDotView last.
      id = R.id.completePrayerBtn;
      Button completePrayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (completePrayerBtn == null) {
        break missingId;
      }

      id = R.id.dotsGroup;
      Group dotsGroup = ViewBindings.findChildViewById(rootView, id);
      if (dotsGroup == null) {
        break missingId;
      }

      id = R.id.editIB;
      ImageButton editIB = ViewBindings.findChildViewById(rootView, id);
      if (editIB == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.glSurfaceViewGuideline;
      Guideline glSurfaceViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceViewGuideline == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.leftCircleView;
      View leftCircleView = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleView == null) {
        break missingId;
      }

      id = R.id.leftDotView;
      View leftDotView = ViewBindings.findChildViewById(rootView, id);
      if (leftDotView == null) {
        break missingId;
      }

      id = R.id.lockPrayingView;
      View lockPrayingView = ViewBindings.findChildViewById(rootView, id);
      if (lockPrayingView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its host view is found, before the four remaining lookups,
      // so it is called even when a later view turns out to be missing.
      ViewLockPrayingProgressBinding binding_lockPrayingView = ViewLockPrayingProgressBinding.bind(lockPrayingView);

      id = R.id.pulseLeftDotView;
      View pulseLeftDotView = ViewBindings.findChildViewById(rootView, id);
      if (pulseLeftDotView == null) {
        break missingId;
      }

      id = R.id.pulseRightDotView;
      View pulseRightDotView = ViewBindings.findChildViewById(rootView, id);
      if (pulseRightDotView == null) {
        break missingId;
      }

      id = R.id.rightCircleView;
      View rightCircleView = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleView == null) {
        break missingId;
      }

      id = R.id.rightDotView;
      View rightDotView = ViewBindings.findChildViewById(rootView, id);
      if (rightDotView == null) {
        break missingId;
      }

      // The root is cast only after every lookup and the nested bind succeed; a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new ViewPrayingExperienceBinding((ConstraintLayout) rootView, completePrayerBtn,
          dotsGroup, editIB, glSurfaceView, glSurfaceViewGuideline, labelTV, leftCircleView,
          leftDotView, binding_lockPrayingView, pulseLeftDotView, pulseRightDotView, rightCircleView,
          rightDotView);
    }
    // For example, if only rightDotView is missing, the twelve earlier lookups and the nested bind
    // succeed, id is left at R.id.rightDotView, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
