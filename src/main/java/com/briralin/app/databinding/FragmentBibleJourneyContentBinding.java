/*
 * Inflates or wraps the fragment_bible_journey_content layout and exposes thirteen of its views as
 * non-null public fields. They are an app bar, a toolbar, a scroll view, title, heading and
 * description texts, a RecyclerView of passages, a related heading, subheading and icon, a
 * complete button and two guidelines. Both inflate overloads end in bind, which resolves the views
 * in declaration order. bind then builds the object through the private constructor, or throws a
 * NullPointerException naming the first ID it could not find. getRoot returns the ConstraintLayout
 * root that the caller displays.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBibleJourneyContentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type matches the cast that bind applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bibleJourneyContentAppBarLayout;

  @NonNull
  public final Button bibleJourneyContentCompleteCta;

  @NonNull
  public final TextView bibleJourneyContentDescription;

  @NonNull
  public final TextView bibleJourneyContentHeading;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView bibleJourneyContentPassages;

  @NonNull
  public final TextView bibleJourneyContentRelatedHeading;

  @NonNull
  public final ImageView bibleJourneyContentRelatedIcon;

  @NonNull
  public final TextView bibleJourneyContentRelatedSubheading;

  @NonNull
  public final ScrollView bibleJourneyContentScrollView;

  @NonNull
  public final TextView bibleJourneyContentTitle;

  @NonNull
  public final Toolbar bibleJourneyContentToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private, so bind is the only place in this class that creates a binding, and it does so only
   * once all thirteen views are found.
   */
  private FragmentBibleJourneyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bibleJourneyContentAppBarLayout,
      @NonNull Button bibleJourneyContentCompleteCta,
      @NonNull TextView bibleJourneyContentDescription, @NonNull TextView bibleJourneyContentHeading,
      @NonNull RecyclerView bibleJourneyContentPassages,
      @NonNull TextView bibleJourneyContentRelatedHeading,
      @NonNull ImageView bibleJourneyContentRelatedIcon,
      @NonNull TextView bibleJourneyContentRelatedSubheading,
      @NonNull ScrollView bibleJourneyContentScrollView, @NonNull TextView bibleJourneyContentTitle,
      @NonNull Toolbar bibleJourneyContentToolbar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bibleJourneyContentAppBarLayout = bibleJourneyContentAppBarLayout;
    this.bibleJourneyContentCompleteCta = bibleJourneyContentCompleteCta;
    this.bibleJourneyContentDescription = bibleJourneyContentDescription;
    this.bibleJourneyContentHeading = bibleJourneyContentHeading;
    this.bibleJourneyContentPassages = bibleJourneyContentPassages;
    this.bibleJourneyContentRelatedHeading = bibleJourneyContentRelatedHeading;
    this.bibleJourneyContentRelatedIcon = bibleJourneyContentRelatedIcon;
    this.bibleJourneyContentRelatedSubheading = bibleJourneyContentRelatedSubheading;
    this.bibleJourneyContentScrollView = bibleJourneyContentScrollView;
    this.bibleJourneyContentTitle = bibleJourneyContentTitle;
    this.bibleJourneyContentToolbar = bibleJourneyContentToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleJourneyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and its layout
    // attributes get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleJourneyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is left to the
    // addView call below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_journey_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached even after attaching, so a missing view throws after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleJourneyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block to the throw below, with id still set to
    // the failed lookup; the return inside the block is the only success path.
    missingId: {
      id = R.id.bibleJourneyContentAppBarLayout;
      AppBarLayout bibleJourneyContentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentCompleteCta;
      Button bibleJourneyContentCompleteCta = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentCompleteCta == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentDescription;
      TextView bibleJourneyContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentDescription == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentHeading;
      TextView bibleJourneyContentHeading = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentHeading == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentPassages;
      // findChildViewById is generic, so the declared type of this local sets the cast. A view
      // with this ID but of another class fails with ClassCastException here, before the null
      // check.
      RecyclerView bibleJourneyContentPassages = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentPassages == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentRelatedHeading;
      TextView bibleJourneyContentRelatedHeading = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentRelatedHeading == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentRelatedIcon;
      ImageView bibleJourneyContentRelatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentRelatedIcon == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentRelatedSubheading;
      TextView bibleJourneyContentRelatedSubheading = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentRelatedSubheading == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentScrollView;
      ScrollView bibleJourneyContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentScrollView == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentTitle;
      TextView bibleJourneyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentTitle == null) {
        break missingId;
      }

      id = R.id.bibleJourneyContentToolbar;
      Toolbar bibleJourneyContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bibleJourneyContentToolbar == null) {
        break missingId;
      }

      // The two guidelines are checked last. If a layout lacks guideline_end and also the title
      // text, the tenth lookup (the title) breaks first and the message names the title's ID.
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

      // Casting the root throws ClassCastException if fragment_bible_journey_content does not have
      // a ConstraintLayout at its top.
      return new FragmentBibleJourneyContentBinding((ConstraintLayout) rootView,
          bibleJourneyContentAppBarLayout, bibleJourneyContentCompleteCta,
          bibleJourneyContentDescription, bibleJourneyContentHeading, bibleJourneyContentPassages,
          bibleJourneyContentRelatedHeading, bibleJourneyContentRelatedIcon,
          bibleJourneyContentRelatedSubheading, bibleJourneyContentScrollView,
          bibleJourneyContentTitle, bibleJourneyContentToolbar, guidelineEnd, guidelineStart);
    }
    // Resolves the numeric ID left from the failed lookup into its resource name, so the exception
    // text names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
