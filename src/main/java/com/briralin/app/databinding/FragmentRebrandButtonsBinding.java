/*
 * Binds the fragment_rebrand_buttons layout into one object, so callers reach each widget through
 * a typed final field instead of repeated lookups. A caller either calls an inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind directly on a view already
 * inflated from that layout. bind looks up sixteen views in a fixed order and throws as soon as
 * one is missing. A returned binding therefore holds a non-null reference in every field, and its
 * root must be a ScrollView because bind casts it to one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private and bind is the one place in
 * the class that calls it; inflate reaches it through bind.
 */
public final class FragmentRebrandButtonsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The first of three sets of four views: a Button, a SwitchMaterial, its TextView label and an
   * IndeterminateProgressButton. The secondary and tertiary fields below repeat the same four
   * types in the same order.
   */
  @NonNull
  public final Button rebrandButtonsPrimaryButton;

  @NonNull
  public final SwitchMaterial rebrandButtonsPrimaryButtonEnabledToggle;

  @NonNull
  public final TextView rebrandButtonsPrimaryButtonEnabledToggleLabel;

  /**
   * IndeterminateProgressButton comes from the core_ui view package; the binding only holds the
   * reference, and any behavior belongs to that class.
   */
  @NonNull
  public final IndeterminateProgressButton rebrandButtonsPrimaryIndeterminateProgressButton;

  @NonNull
  public final Button rebrandButtonsSecondaryButton;

  @NonNull
  public final SwitchMaterial rebrandButtonsSecondaryButtonEnabledToggle;

  @NonNull
  public final TextView rebrandButtonsSecondaryButtonEnabledToggleLabel;

  @NonNull
  public final IndeterminateProgressButton rebrandButtonsSecondaryIndeterminateProgressButton;

  @NonNull
  public final Button rebrandButtonsTertiaryButton;

  @NonNull
  public final SwitchMaterial rebrandButtonsTertiaryButtonEnabledToggle;

  @NonNull
  public final TextView rebrandButtonsTertiaryButtonEnabledToggleLabel;

  @NonNull
  public final IndeterminateProgressButton rebrandButtonsTertiaryIndeterminateProgressButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRebrandButtonsBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button rebrandButtonsPrimaryButton,
      @NonNull SwitchMaterial rebrandButtonsPrimaryButtonEnabledToggle,
      @NonNull TextView rebrandButtonsPrimaryButtonEnabledToggleLabel,
      @NonNull IndeterminateProgressButton rebrandButtonsPrimaryIndeterminateProgressButton,
      @NonNull Button rebrandButtonsSecondaryButton,
      @NonNull SwitchMaterial rebrandButtonsSecondaryButtonEnabledToggle,
      @NonNull TextView rebrandButtonsSecondaryButtonEnabledToggleLabel,
      @NonNull IndeterminateProgressButton rebrandButtonsSecondaryIndeterminateProgressButton,
      @NonNull Button rebrandButtonsTertiaryButton,
      @NonNull SwitchMaterial rebrandButtonsTertiaryButtonEnabledToggle,
      @NonNull TextView rebrandButtonsTertiaryButtonEnabledToggleLabel,
      @NonNull IndeterminateProgressButton rebrandButtonsTertiaryIndeterminateProgressButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rebrandButtonsPrimaryButton = rebrandButtonsPrimaryButton;
    this.rebrandButtonsPrimaryButtonEnabledToggle = rebrandButtonsPrimaryButtonEnabledToggle;
    this.rebrandButtonsPrimaryButtonEnabledToggleLabel = rebrandButtonsPrimaryButtonEnabledToggleLabel;
    this.rebrandButtonsPrimaryIndeterminateProgressButton = rebrandButtonsPrimaryIndeterminateProgressButton;
    this.rebrandButtonsSecondaryButton = rebrandButtonsSecondaryButton;
    this.rebrandButtonsSecondaryButtonEnabledToggle = rebrandButtonsSecondaryButtonEnabledToggle;
    this.rebrandButtonsSecondaryButtonEnabledToggleLabel = rebrandButtonsSecondaryButtonEnabledToggleLabel;
    this.rebrandButtonsSecondaryIndeterminateProgressButton = rebrandButtonsSecondaryIndeterminateProgressButton;
    this.rebrandButtonsTertiaryButton = rebrandButtonsTertiaryButton;
    this.rebrandButtonsTertiaryButtonEnabledToggle = rebrandButtonsTertiaryButtonEnabledToggle;
    this.rebrandButtonsTertiaryButtonEnabledToggleLabel = rebrandButtonsTertiaryButtonEnabledToggleLabel;
    this.rebrandButtonsTertiaryIndeterminateProgressButton = rebrandButtonsTertiaryIndeterminateProgressButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebrandButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params by a
    // container, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebrandButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than parent,
    // which is the view bind needs; parent is still passed so the root's layout params can be
    // built for it.
    View root = inflater.inflate(R.layout.fragment_rebrand_buttons, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_rebrand_buttons, including one inflated elsewhere;
   * each id is searched under rootView.
   */
  @NonNull
  public static FragmentRebrandButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: if both guideline_end and toolbar
      // are absent, guideline_end is named because its check runs first and stops the search.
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

      id = R.id.rebrandButtonsPrimaryButton;
      Button rebrandButtonsPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsPrimaryButton == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsPrimaryButtonEnabledToggle;
      SwitchMaterial rebrandButtonsPrimaryButtonEnabledToggle = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsPrimaryButtonEnabledToggle == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsPrimaryButtonEnabledToggleLabel;
      TextView rebrandButtonsPrimaryButtonEnabledToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsPrimaryButtonEnabledToggleLabel == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsPrimaryIndeterminateProgressButton;
      // Each assignment also checks the view's class, so a view of another class under this id
      // throws ClassCastException here instead of the missing-view exception.
      IndeterminateProgressButton rebrandButtonsPrimaryIndeterminateProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsPrimaryIndeterminateProgressButton == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsSecondaryButton;
      Button rebrandButtonsSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsSecondaryButton == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsSecondaryButtonEnabledToggle;
      SwitchMaterial rebrandButtonsSecondaryButtonEnabledToggle = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsSecondaryButtonEnabledToggle == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsSecondaryButtonEnabledToggleLabel;
      TextView rebrandButtonsSecondaryButtonEnabledToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsSecondaryButtonEnabledToggleLabel == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsSecondaryIndeterminateProgressButton;
      IndeterminateProgressButton rebrandButtonsSecondaryIndeterminateProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsSecondaryIndeterminateProgressButton == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsTertiaryButton;
      Button rebrandButtonsTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsTertiaryButton == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsTertiaryButtonEnabledToggle;
      SwitchMaterial rebrandButtonsTertiaryButtonEnabledToggle = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsTertiaryButtonEnabledToggle == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsTertiaryButtonEnabledToggleLabel;
      TextView rebrandButtonsTertiaryButtonEnabledToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsTertiaryButtonEnabledToggleLabel == null) {
        break missingId;
      }

      id = R.id.rebrandButtonsTertiaryIndeterminateProgressButton;
      IndeterminateProgressButton rebrandButtonsTertiaryIndeterminateProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (rebrandButtonsTertiaryIndeterminateProgressButton == null) {
        break missingId;
      }

      // toolbar is checked last; reaching the return means that all sixteen lookups found a view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup has succeeded, so a layout that both
      // lacks a child and has a wrong root type reports the missing id rather than a
      // ClassCastException.
      return new FragmentRebrandButtonsBinding((ScrollView) rootView, appBar, guidelineEnd,
          guidelineStart, rebrandButtonsPrimaryButton, rebrandButtonsPrimaryButtonEnabledToggle,
          rebrandButtonsPrimaryButtonEnabledToggleLabel,
          rebrandButtonsPrimaryIndeterminateProgressButton, rebrandButtonsSecondaryButton,
          rebrandButtonsSecondaryButtonEnabledToggle,
          rebrandButtonsSecondaryButtonEnabledToggleLabel,
          rebrandButtonsSecondaryIndeterminateProgressButton, rebrandButtonsTertiaryButton,
          rebrandButtonsTertiaryButtonEnabledToggle,
          rebrandButtonsTertiaryButtonEnabledToggleLabel,
          rebrandButtonsTertiaryIndeterminateProgressButton, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view surfaces as a NullPointerException with this message, so callers
    // see one exception type whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
