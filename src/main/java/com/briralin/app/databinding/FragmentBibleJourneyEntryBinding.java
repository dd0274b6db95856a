/*
 * Inflates or wraps the fragment_bible_journey_entry layout and holds non-null references to nine
 * of its views. They are an app bar, a toolbar, a title, a content background, a content heading
 * and subheading, a start button and two guidelines. Both inflate overloads pass the new root to
 * bind, which looks the views up one by one in a fixed order. bind then either returns a binding
 * through the private constructor or throws a NullPointerException naming the first missing ID.
 * The caller displays getRoot and reaches each view through its public final field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBibleJourneyEntryBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as the ConstraintLayout that bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bibleJourneyEntryAppBarLayout;

  /**
   * Declared as a plain View, so a view of any class with this ID passes the lookup; only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View bibleJourneyEntryContentBackground;

  @NonNull
  public final TextView bibleJourneyEntryContentHeading;

  @NonNull
  public final TextView bibleJourneyEntryContentSubheading;

  @NonNull
  public final Button bibleJourneyEntryStartCta;

  @NonNull
  public final TextView bibleJourneyEntryTitle;

  @NonNull
  public final Toolbar bibleJourneyEntryToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private, so in this class only bind constructs a binding, and only after all nine lookups have
   * returned non-null views.
   */
  private FragmentBibleJourneyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bibleJourneyEntryAppBarLayout,
      @NonNull View bibleJourneyEntryContentBackground,
      @NonNull TextView bibleJourneyEntryContentHeading,
      @NonNull TextView bibleJourneyEntryContentSubheading,
      @NonNull Button bibleJourneyEntryStartCta, @NonNull TextView bibleJourneyEntryTitle,
      @NonNull Toolbar bibleJourneyEntryToolbar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bibleJourneyEntryAppBarLayout = bibleJourneyEntryAppBarLayout;
    this.bibleJourneyEntryContentBackground = bibleJourneyEntryContentBackground;
    this.bibleJourneyEntryContentHeading = bibleJourneyEntryContentHeading;
    this.bibleJourneyEntryContentSubheading = bibleJourneyEntryContentSubheading;
    this.bibleJourneyEntryStartCta = bibleJourneyEntryStartCta;
    this.bibleJourneyEntryTitle = bibleJourneyEntryTitle;
    this.bibleJourneyEntryToolbar = bibleJourneyEntryToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleJourneyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached, with no parent
    // layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleJourneyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_journey_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been placed
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleJourneyEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block with id holding the failed ID. If both
    // the start button and the toolbar were missing, the fifth lookup breaks first and the start
    // button's ID is reported.
    missingId: {
      id = R.id.bibleJourneyEntryAppBarLayout;
      AppBarLayout bibleJourneyEntryAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.bibleJourneyEntryContentBackground;
      View bibleJourneyEntryContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryContentBackground == null) {
        break missingId;
      }

      id = R.id.bibleJourneyEntryContentHeading;
      TextView bibleJourneyEntryContentHeading = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryContentHeading == null) {
        break missingId;
      }

      id = R.id.bibleJourneyEntryContentSubheading;
      TextView bibleJourneyEntryContentSubheading = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryContentSubheading == null) {
        break missingId;
      }

      id = R.id.bibleJourneyEntryStartCta;
      // The lookup's generic return is cast to Button here, so a non-Button view with this ID
      // throws ClassCastException rather than reaching the null check.
      Button bibleJourneyEntryStartCta = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryStartCta == null) {
        break missingId;
      }

      id = R.id.bibleJourneyEntryTitle;
      TextView bibleJourneyEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryTitle == null) {
        break missingId;
      }

      id = R.id.bibleJourneyEntryToolbar;
      Toolbar bibleJourneyEntryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyEntryToolbar == null) {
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

      // Casting throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentBibleJourneyEntryBinding((ConstraintLayout) rootView,
          bibleJourneyEntryAppBarLayout, bibleJourneyEntryContentBackground,
          bibleJourneyEntryContentHeading, bibleJourneyEntryContentSubheading,
          bibleJourneyEntryStartCta, bibleJourneyEntryTitle, bibleJourneyEntryToolbar, guidelineEnd,
          guidelineStart);
    }
    // Turns the numeric ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
