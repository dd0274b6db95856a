/*
 * Binds the views of the fragment_bible_verse_search layout to typed fields: a search input and
 * submit icon, a results list with its count, the empty, filled and no-results containers, and a
 * loading indicator. Callers either inflate the layout, which ends in bind, or call bind on a view
 * tree they already have. bind looks up every required id in a fixed order and builds the instance
 * only when all are found. Otherwise it throws, naming the first id that was missing. All fields
 * are final and set once, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.groups.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBibleVerseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bibleVerseNoResultsHeading;

  @NonNull
  public final TextView bibleVerseSearchDescription;

  /**
   * The empty, filled and no-results containers are separate views that are held side by side;
   * nothing in this class switches between them, so showing a state is up to the caller.
   */
  @NonNull
  public final ConstraintLayout bibleVerseSearchEmptyState;

  @NonNull
  public final ConstraintLayout bibleVerseSearchFilledState;

  @NonNull
  public final ImageView bibleVerseSearchImage;

  @NonNull
  public final TextInputEditText bibleVerseSearchInput;

  @NonNull
  public final BriralinTextInputLayout bibleVerseSearchInputLayout;

  @NonNull
  public final ConstraintLayout bibleVerseSearchNoResultsState;

  @NonNull
  public final TextView bibleVerseSearchNoResultsSubheading;

  @NonNull
  public final RecyclerView bibleVerseSearchResults;

  @NonNull
  public final TextView bibleVerseSearchResultsCount;

  @NonNull
  public final ImageView bibleVerseSearchSubmit;

  @NonNull
  public final TextView bibleVerseSearchTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private FragmentBibleVerseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bibleVerseNoResultsHeading, @NonNull TextView bibleVerseSearchDescription,
      @NonNull ConstraintLayout bibleVerseSearchEmptyState,
      @NonNull ConstraintLayout bibleVerseSearchFilledState, @NonNull ImageView bibleVerseSearchImage,
      @NonNull TextInputEditText bibleVerseSearchInput,
      @NonNull BriralinTextInputLayout bibleVerseSearchInputLayout,
      @NonNull ConstraintLayout bibleVerseSearchNoResultsState,
      @NonNull TextView bibleVerseSearchNoResultsSubheading,
      @NonNull RecyclerView bibleVerseSearchResults, @NonNull TextView bibleVerseSearchResultsCount,
      @NonNull ImageView bibleVerseSearchSubmit, @NonNull TextView bibleVerseSearchTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.bibleVerseNoResultsHeading = bibleVerseNoResultsHeading;
    this.bibleVerseSearchDescription = bibleVerseSearchDescription;
    this.bibleVerseSearchEmptyState = bibleVerseSearchEmptyState;
    this.bibleVerseSearchFilledState = bibleVerseSearchFilledState;
    this.bibleVerseSearchImage = bibleVerseSearchImage;
    this.bibleVerseSearchInput = bibleVerseSearchInput;
    this.bibleVerseSearchInputLayout = bibleVerseSearchInputLayout;
    this.bibleVerseSearchNoResultsState = bibleVerseSearchNoResultsState;
    this.bibleVerseSearchNoResultsSubheading = bibleVerseSearchNoResultsSubheading;
    this.bibleVerseSearchResults = bibleVerseSearchResults;
    this.bibleVerseSearchResultsCount = bibleVerseSearchResultsCount;
    this.bibleVerseSearchSubmit = bibleVerseSearchSubmit;
    this.bibleVerseSearchTitle = bibleVerseSearchTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view a fragment hands back as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentBibleVerseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested, so the parent still
    // supplies LayoutParams but the add happens here. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_bible_verse_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups and the missing-view error behave the same
    // whether the tree came from inflation or from the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleVerseSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this labelled block before the constructor call and falls through to the
    // throw below; returning from inside the block is the only success path.
    missingId: {
      id = R.id.bibleVerseNoResultsHeading;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of reaching the null check.
      TextView bibleVerseNoResultsHeading = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseNoResultsHeading == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchDescription;
      TextView bibleVerseSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchDescription == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchEmptyState;
      ConstraintLayout bibleVerseSearchEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchEmptyState == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchFilledState;
      ConstraintLayout bibleVerseSearchFilledState = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchFilledState == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchImage;
      ImageView bibleVerseSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchImage == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchInput;
      TextInputEditText bibleVerseSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchInput == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchInputLayout;
      BriralinTextInputLayout bibleVerseSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchNoResultsState;
      ConstraintLayout bibleVerseSearchNoResultsState = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchNoResultsState == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchNoResultsSubheading;
      TextView bibleVerseSearchNoResultsSubheading = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchNoResultsSubheading == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchResults;
      RecyclerView bibleVerseSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchResults == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchResultsCount;
      TextView bibleVerseSearchResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchResultsCount == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchSubmit;
      ImageView bibleVerseSearchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchSubmit == null) {
        break missingId;
      }

      id = R.id.bibleVerseSearchTitle;
      TextView bibleVerseSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseSearchTitle == null) {
        break missingId;
      }

      // guideline_end and guideline_start are shared id names also used by other layouts in this
      // module; the lookup only searches under rootView, so they resolve to this layout's
      // guidelines.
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

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, which keeps the @NonNull
      // fields true.
      return new FragmentBibleVerseSearchBinding((ConstraintLayout) rootView,
          bibleVerseNoResultsHeading, bibleVerseSearchDescription, bibleVerseSearchEmptyState,
          bibleVerseSearchFilledState, bibleVerseSearchImage, bibleVerseSearchInput,
          bibleVerseSearchInputLayout, bibleVerseSearchNoResultsState,
          bibleVerseSearchNoResultsSubheading, bibleVerseSearchResults,
          bibleVerseSearchResultsCount, bibleVerseSearchSubmit, bibleVerseSearchTitle,
          guidelineEnd, guidelineStart, loadingIndicator);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message reads for example "Missing required view with ID:
    // <package>:id/bibleVerseSearchTitle" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
