/*
 * Inflates or wraps the fragment_bible_hub_testing layout and keeps typed, non-null references to
 * seven of its views: the app bar, the toolbar, two guidelines, and the debugBibleHubReferenceId
 * description text, input field and switch. Both inflate overloads end in bind. bind looks up each
 * required view by ID in a fixed order. It then either builds an instance through the private
 * constructor or throws a NullPointerException that names the first missing ID. Callers keep the
 * returned object, reach views through its final fields and display getRoot.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentBibleHubTestingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView debugBibleHubReferenceIdDescription;

  @NonNull
  public final FormTextField debugBibleHubReferenceIdInput;

  @NonNull
  public final MaterialSwitch debugBibleHubReferenceIdToggle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so in this class instances come only from bind, after every lookup has returned
   * non-null; none of the fields can hold null.
   */
  private FragmentBibleHubTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView debugBibleHubReferenceIdDescription,
      @NonNull FormTextField debugBibleHubReferenceIdInput,
      @NonNull MaterialSwitch debugBibleHubReferenceIdToggle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.debugBibleHubReferenceIdDescription = debugBibleHubReferenceIdDescription;
    this.debugBibleHubReferenceIdInput = debugBibleHubReferenceIdInput;
    this.debugBibleHubReferenceIdToggle = debugBibleHubReferenceIdToggle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleHubTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below. attachToParent true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_bible_hub_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required view throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubTestingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed; success returns from inside it. If both guideline_start and toolbar were
    // absent, the sixth lookup breaks first and the message names guideline_start.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.debugBibleHubReferenceIdDescription;
      TextView debugBibleHubReferenceIdDescription = ViewBindings.findChildViewById(rootView, id);
      if (debugBibleHubReferenceIdDescription == null) {
        break missingId;
      }

      id = R.id.debugBibleHubReferenceIdInput;
      FormTextField debugBibleHubReferenceIdInput = ViewBindings.findChildViewById(rootView, id);
      if (debugBibleHubReferenceIdInput == null) {
        break missingId;
      }

      id = R.id.debugBibleHubReferenceIdToggle;
      MaterialSwitch debugBibleHubReferenceIdToggle = ViewBindings.findChildViewById(rootView, id);
      if (debugBibleHubReferenceIdToggle == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child lookup succeeded.
      return new FragmentBibleHubTestingBinding((ConstraintLayout) rootView, appBar,
          debugBibleHubReferenceIdDescription, debugBibleHubReferenceIdInput,
          debugBibleHubReferenceIdToggle, guidelineEnd, guidelineStart, toolbar);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
