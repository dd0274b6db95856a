/*
 * Binds the announcement layout, rooted at a ConstraintLayout, to eleven views: two buttons, text
 * and image views, a plan-selection container and two guidelines. inflate creates the tree from
 * R.layout.fragment_christmas_ending_announcement and hands the root to bind. bind looks each view
 * up in turn and stops at the first missing one with an exception that names it. Otherwise it
 * calls the private constructor, so each public field holds a non-null view from the same tree as
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.google.android.material.button.MaterialButton;

public final class FragmentChristmasEndingAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backAction;

  @NonNull
  public final TextView bottomDescriptionTv;

  @NonNull
  public final HybridPlanSelectionContainer cardContainer;

  @NonNull
  public final ImageView christmasWreathIv;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final TextView briralinPlusTv;

  /**
   * The field is named in camel case, while bind looks it up under the layout id guideline_end.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView twoStarsIv;

  private FragmentChristmasEndingAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backAction, @NonNull TextView bottomDescriptionTv,
      @NonNull HybridPlanSelectionContainer cardContainer, @NonNull ImageView christmasWreathIv,
      @NonNull MaterialButton ctaBtn, @NonNull TextView briralinPlusTv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv, @NonNull ImageView twoStarsIv) {
    // Reached only after bind's eleven lookups all succeed.
    this.rootView = rootView;
    this.backAction = backAction;
    this.bottomDescriptionTv = bottomDescriptionTv;
    this.cardContainer = cardContainer;
    this.christmasWreathIv = christmasWreathIv;
    this.ctaBtn = ctaBtn;
    this.briralinPlusTv = briralinPlusTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.twoStarsIv = twoStarsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChristmasEndingAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChristmasEndingAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent, if any, only provides layout params here; attaching is
    // done below.
    View root = inflater.inflate(R.layout.fragment_christmas_ending_announcement, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChristmasEndingAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id still naming that view, so
    // later views go unchecked.
    missingId: {
      id = R.id.backAction;
      ImageButton backAction = ViewBindings.findChildViewById(rootView, id);
      if (backAction == null) {
        break missingId;
      }

      id = R.id.bottomDescriptionTv;
      TextView bottomDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      HybridPlanSelectionContainer cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.christmasWreathIv;
      ImageView christmasWreathIv = ViewBindings.findChildViewById(rootView, id);
      if (christmasWreathIv == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.briralinPlusTv;
      TextView briralinPlusTv = ViewBindings.findChildViewById(rootView, id);
      if (briralinPlusTv == null) {
        break missingId;
      }

      // Guidelines are views in the tree and are checked like the rest; the id uses the layout's
      // snake-case name.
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

      id = R.id.twoStarsIv;
      ImageView twoStarsIv = ViewBindings.findChildViewById(rootView, id);
      if (twoStarsIv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a root of another class throws
      // ClassCastException here after every lookup has passed.
      return new FragmentChristmasEndingAnnouncementBinding((ConstraintLayout) rootView, backAction,
          bottomDescriptionTv, cardContainer, christmasWreathIv, ctaBtn, briralinPlusTv,
          guidelineEnd, guidelineStart, subtitleTv, titleTv, twoStarsIv);
    }
    // Example: if only twoStarsIv is absent, all ten earlier lookups pass, id ends at
    // R.id.twoStarsIv, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
