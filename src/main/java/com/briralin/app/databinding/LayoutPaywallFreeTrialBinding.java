/*
 * Wraps an inflated 'layout_paywall_free_trial' view tree and exposes its root ConstraintLayout
 * and sixteen child views as final fields. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind can also be called directly on a view already inflated from this layout.
 * It looks up every child by id and calls the private constructor only when all of them are found,
 * so an instance never holds a null field. If any required id is absent, bind throws
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

import soup.neumorphism.NeumorphImageView;

/**
 * A view binding class that represents the layout resource
 * 'layout_paywall_free_trial'.
 */
@SuppressWarnings("all")
public final class LayoutPaywallFreeTrialBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View doneProgressDecorative;

  @NonNull
  public final TextView freeTrialTitleTv;

  /**
   * Declared as the neumorphism library's NeumorphImageView, unlike the plain ImageView of steps
   * one and two, so the layout element with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NeumorphImageView stepFourIv;

  @NonNull
  public final TextView stepFourSubtitle;

  @NonNull
  public final TextView stepFourTitle;

  @NonNull
  public final ImageView stepOneIv;

  @NonNull
  public final TextView stepOneSubtitle;

  @NonNull
  public final TextView stepOneTitle;

  @NonNull
  public final NeumorphImageView stepThreeIv;

  @NonNull
  public final TextView stepThreeSubtitle;

  @NonNull
  public final TextView stepThreeTitle;

  @NonNull
  public final ImageView stepTwoIv;

  @NonNull
  public final TextView stepTwoSubtitle;

  @NonNull
  public final TextView stepTwoTitle;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final View undoneProgressDecorative;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks
   * and relies on bind having already rejected nulls.
   */
  private LayoutPaywallFreeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View doneProgressDecorative, @NonNull TextView freeTrialTitleTv,
      @NonNull NeumorphImageView stepFourIv, @NonNull TextView stepFourSubtitle,
      @NonNull TextView stepFourTitle, @NonNull ImageView stepOneIv,
      @NonNull TextView stepOneSubtitle, @NonNull TextView stepOneTitle,
      @NonNull NeumorphImageView stepThreeIv, @NonNull TextView stepThreeSubtitle,
      @NonNull TextView stepThreeTitle, @NonNull ImageView stepTwoIv,
      @NonNull TextView stepTwoSubtitle, @NonNull TextView stepTwoTitle,
      @NonNull Guideline titleGuideline, @NonNull View undoneProgressDecorative) {
    this.rootView = rootView;
    this.doneProgressDecorative = doneProgressDecorative;
    this.freeTrialTitleTv = freeTrialTitleTv;
    this.stepFourIv = stepFourIv;
    this.stepFourSubtitle = stepFourSubtitle;
    this.stepFourTitle = stepFourTitle;
    this.stepOneIv = stepOneIv;
    this.stepOneSubtitle = stepOneSubtitle;
    this.stepOneTitle = stepOneTitle;
    this.stepThreeIv = stepThreeIv;
    this.stepThreeSubtitle = stepThreeSubtitle;
    this.stepThreeTitle = stepThreeTitle;
    this.stepTwoIv = stepTwoIv;
    this.stepTwoSubtitle = stepTwoSubtitle;
    this.stepTwoTitle = stepTwoTitle;
    this.titleGuideline = titleGuideline;
    this.undoneProgressDecorative = undoneProgressDecorative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static LayoutPaywallFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaywallFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_paywall_free_trial, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the exception is thrown
    // while the new root is already inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the order written below. Each generic
   * lookup is assigned to its declared type, so a view of another class throws ClassCastException.
   * For example, if stepFourTitle and stepOneIv were both missing, stepFourTitle is checked first
   * and is the one reported.
   */
  @NonNull
  public static LayoutPaywallFreeTrialBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.doneProgressDecorative;
      View doneProgressDecorative = ViewBindings.findChildViewById(rootView, id);
      if (doneProgressDecorative == null) {
        break missingId;
      }

      id = R.id.freeTrialTitleTv;
      TextView freeTrialTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialTitleTv == null) {
        break missingId;
      }

      id = R.id.stepFourIv;
      NeumorphImageView stepFourIv = ViewBindings.findChildViewById(rootView, id);
      if (stepFourIv == null) {
        break missingId;
      }

      id = R.id.stepFourSubtitle;
      TextView stepFourSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepFourSubtitle == null) {
        break missingId;
      }

      id = R.id.stepFourTitle;
      TextView stepFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepFourTitle == null) {
        break missingId;
      }

      id = R.id.stepOneIv;
      ImageView stepOneIv = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIv == null) {
        break missingId;
      }

      id = R.id.stepOneSubtitle;
      TextView stepOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepOneSubtitle == null) {
        break missingId;
      }

      id = R.id.stepOneTitle;
      TextView stepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTitle == null) {
        break missingId;
      }

      id = R.id.stepThreeIv;
      NeumorphImageView stepThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIv == null) {
        break missingId;
      }

      id = R.id.stepThreeSubtitle;
      TextView stepThreeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeSubtitle == null) {
        break missingId;
      }

      id = R.id.stepThreeTitle;
      TextView stepThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeTitle == null) {
        break missingId;
      }

      id = R.id.stepTwoIv;
      ImageView stepTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIv == null) {
        break missingId;
      }

      id = R.id.stepTwoSubtitle;
      TextView stepTwoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoSubtitle == null) {
        break missingId;
      }

      id = R.id.stepTwoTitle;
      TextView stepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTitle == null) {
        break missingId;
      }

      id = R.id.titleGuideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.undoneProgressDecorative;
      View undoneProgressDecorative = ViewBindings.findChildViewById(rootView, id);
      if (undoneProgressDecorative == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child lookup has passed.
      return new LayoutPaywallFreeTrialBinding((ConstraintLayout) rootView, doneProgressDecorative,
          freeTrialTitleTv, stepFourIv, stepFourSubtitle, stepFourTitle, stepOneIv, stepOneSubtitle,
          stepOneTitle, stepThreeIv, stepThreeSubtitle, stepThreeTitle, stepTwoIv, stepTwoSubtitle,
          stepTwoTitle, titleGuideline, undoneProgressDecorative);
    }
    // getResourceName gives the qualified "package:type/entry" name, for example
    // "com.briralin.app:id/stepOneIv", which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the resource id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
