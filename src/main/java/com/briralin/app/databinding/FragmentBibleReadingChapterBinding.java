/*
 * Binds the chapter-reading layout to typed fields so callers reach its views without repeated
 * lookups. A binding is made in one of two ways: inflate builds the tree from
 * R.layout.fragment_bible_reading_chapter and hands its root to bind, or bind is called directly
 * on a tree that already exists. bind looks up all eleven child views in a fixed order and throws
 * on the first one that is absent. Only when every lookup succeeds does it call the private
 * constructor, so each instance holds a full set of non-null references from a single root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible.BibleMetadataView;
import com.briralin.app.views.highlightedbg.HighlightedBgTextView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentBibleReadingChapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BibleMetadataView bibleMetadataView;

  @NonNull
  public final MaterialSwitch bibleReadingAnnotationsVisibilityToggle;

  @NonNull
  public final TextView bibleReadingAnnotationsVisibilityToggleLabel;

  @NonNull
  public final View bibleReadingBottomBorder;

  @NonNull
  public final View bibleReadingBottomGradient;

  @NonNull
  public final View coachMarkAnchor;

  @NonNull
  public final NestedScrollView containerSv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ProgressBar scrollPb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final HighlightedBgTextView versesTv;

  private FragmentBibleReadingChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BibleMetadataView bibleMetadataView,
      @NonNull MaterialSwitch bibleReadingAnnotationsVisibilityToggle,
      @NonNull TextView bibleReadingAnnotationsVisibilityToggleLabel,
      @NonNull View bibleReadingBottomBorder, @NonNull View bibleReadingBottomGradient,
      @NonNull View coachMarkAnchor, @NonNull NestedScrollView containerSv,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ProgressBar scrollPb,
      @NonNull TextView titleTv, @NonNull HighlightedBgTextView versesTv) {
    // Only reached from bind after all eleven lookups succeeded, so every assignment here receives
    // a non-null view.
    this.rootView = rootView;
    this.bibleMetadataView = bibleMetadataView;
    this.bibleReadingAnnotationsVisibilityToggle = bibleReadingAnnotationsVisibilityToggle;
    this.bibleReadingAnnotationsVisibilityToggleLabel = bibleReadingAnnotationsVisibilityToggleLabel;
    this.bibleReadingBottomBorder = bibleReadingBottomBorder;
    this.bibleReadingBottomGradient = bibleReadingBottomGradient;
    this.coachMarkAnchor = coachMarkAnchor;
    this.containerSv = containerSv;
    this.loadingIndicator = loadingIndicator;
    this.scrollPb = scrollPb;
    this.titleTv = titleTv;
    this.versesTv = versesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleReadingChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleReadingChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root picks up layout params from
    // parent while attaching is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bible_reading_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleReadingChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is written
    // before each lookup, so after a break it still holds the id that returned null.
    missingId: {
      id = R.id.bibleMetadataView;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root is not matched here.
      BibleMetadataView bibleMetadataView = ViewBindings.findChildViewById(rootView, id);
      if (bibleMetadataView == null) {
        break missingId;
      }

      // Example: if bibleMetadataView is found but this switch is not, the break leaves id equal
      // to R.id.bibleReadingAnnotationsVisibilityToggle, the exception names that id, and the nine
      // later views are never looked up.
      id = R.id.bibleReadingAnnotationsVisibilityToggle;
      MaterialSwitch bibleReadingAnnotationsVisibilityToggle = ViewBindings.findChildViewById(rootView, id);
      if (bibleReadingAnnotationsVisibilityToggle == null) {
        break missingId;
      }

      id = R.id.bibleReadingAnnotationsVisibilityToggleLabel;
      TextView bibleReadingAnnotationsVisibilityToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bibleReadingAnnotationsVisibilityToggleLabel == null) {
        break missingId;
      }

      id = R.id.bibleReadingBottomBorder;
      View bibleReadingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bibleReadingBottomBorder == null) {
        break missingId;
      }

      id = R.id.bibleReadingBottomGradient;
      View bibleReadingBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bibleReadingBottomGradient == null) {
        break missingId;
      }

      id = R.id.coachMarkAnchor;
      View coachMarkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkAnchor == null) {
        break missingId;
      }

      id = R.id.containerSv;
      NestedScrollView containerSv = ViewBindings.findChildViewById(rootView, id);
      if (containerSv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.scrollPb;
      ProgressBar scrollPb = ViewBindings.findChildViewById(rootView, id);
      if (scrollPb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.versesTv;
      HighlightedBgTextView versesTv = ViewBindings.findChildViewById(rootView, id);
      if (versesTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class fails
      // here with ClassCastException after all lookups have passed.
      return new FragmentBibleReadingChapterBinding((ConstraintLayout) rootView, bibleMetadataView,
          bibleReadingAnnotationsVisibilityToggle, bibleReadingAnnotationsVisibilityToggleLabel,
          bibleReadingBottomBorder, bibleReadingBottomGradient, coachMarkAnchor, containerSv,
          loadingIndicator, scrollPb, titleTv, versesTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable view name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
