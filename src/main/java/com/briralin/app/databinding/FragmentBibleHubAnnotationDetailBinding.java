/*
 * Gives typed access to the views of the R.layout.fragment_bible_hub_annotation_detail layout,
 * which pairs an annotation view with a comment list, an empty-state view, a divider, a text input
 * with a submit icon, and an outer scroll view. Control flows from either inflate overload into
 * bind. bind resolves ten children by id in a fixed order, treats the root itself as the
 * pull-to-refresh container, and then builds the immutable holder. A missing child or a root of
 * the wrong type stops construction with an exception, so any instance that exists has every field
 * set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationView;
import com.briralin.core_ui.common_ui.EmptyStateView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentBibleHubAnnotationDetailBinding implements ViewBinding {
  /**
   * The pull-to-refresh root. Callers see it only through getRoot, and the swipe-refresh field
   * below refers to the same object.
   */
  @NonNull
  private final SSPullToRefreshLayout rootView;

  @NonNull
  public final BibleHubAnnotationView bibleHubAnnotationDetailAnnotation;

  @NonNull
  public final RecyclerView bibleHubAnnotationDetailComments;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View bibleHubAnnotationDetailDividerBetweenAnnotationAndComments;

  @NonNull
  public final EmptyStateView bibleHubAnnotationDetailEmptyStateView;

  @NonNull
  public final TextInputEditText bibleHubAnnotationDetailInput;

  @NonNull
  public final BriralinTextInputLayout bibleHubAnnotationDetailInputLayout;

  @NonNull
  public final ImageView bibleHubAnnotationDetailInputSubmit;

  @NonNull
  public final NestedScrollView bibleHubAnnotationDetailOuterScrollView;

  /**
   * Not searched for by id: bind assigns it the root cast to SSPullToRefreshLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final SSPullToRefreshLayout bibleHubAnnotationDetailSwipeRefreshLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The constructor only stores its arguments. All presence checks happen in bind, which is the
   * only caller.
   */
  private FragmentBibleHubAnnotationDetailBinding(@NonNull SSPullToRefreshLayout rootView,
      @NonNull BibleHubAnnotationView bibleHubAnnotationDetailAnnotation,
      @NonNull RecyclerView bibleHubAnnotationDetailComments,
      @NonNull View bibleHubAnnotationDetailDividerBetweenAnnotationAndComments,
      @NonNull EmptyStateView bibleHubAnnotationDetailEmptyStateView,
      @NonNull TextInputEditText bibleHubAnnotationDetailInput,
      @NonNull BriralinTextInputLayout bibleHubAnnotationDetailInputLayout,
      @NonNull ImageView bibleHubAnnotationDetailInputSubmit,
      @NonNull NestedScrollView bibleHubAnnotationDetailOuterScrollView,
      @NonNull SSPullToRefreshLayout bibleHubAnnotationDetailSwipeRefreshLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bibleHubAnnotationDetailAnnotation = bibleHubAnnotationDetailAnnotation;
    this.bibleHubAnnotationDetailComments = bibleHubAnnotationDetailComments;
    this.bibleHubAnnotationDetailDividerBetweenAnnotationAndComments = bibleHubAnnotationDetailDividerBetweenAnnotationAndComments;
    this.bibleHubAnnotationDetailEmptyStateView = bibleHubAnnotationDetailEmptyStateView;
    this.bibleHubAnnotationDetailInput = bibleHubAnnotationDetailInput;
    this.bibleHubAnnotationDetailInputLayout = bibleHubAnnotationDetailInputLayout;
    this.bibleHubAnnotationDetailInputSubmit = bibleHubAnnotationDetailInputSubmit;
    this.bibleHubAnnotationDetailOuterScrollView = bibleHubAnnotationDetailOuterScrollView;
    this.bibleHubAnnotationDetailSwipeRefreshLayout = bibleHubAnnotationDetailSwipeRefreshLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public SSPullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubAnnotationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout parameters and
    // is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleHubAnnotationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout parameters. Attaching, when requested, is
    // done separately by the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_hub_annotation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root has just been added to the parent, so a layout missing a
    // required view fails only after that add has happened.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubAnnotationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets every failed lookup jump to the same exception code with id still
    // holding the failing id. If the block runs to its end, the return inside it means the
    // exception is never reached.
    missingId: {
      id = R.id.bibleHubAnnotationDetailAnnotation;
      // findChildViewById returns null when no descendant of rootView has this id, and the check
      // below turns that null into a break.
      BibleHubAnnotationView bibleHubAnnotationDetailAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailAnnotation == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailComments;
      RecyclerView bibleHubAnnotationDetailComments = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailComments == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailDividerBetweenAnnotationAndComments;
      // Accepts any view type, because the field is declared as View rather than a more specific
      // class.
      View bibleHubAnnotationDetailDividerBetweenAnnotationAndComments = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailDividerBetweenAnnotationAndComments == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailEmptyStateView;
      EmptyStateView bibleHubAnnotationDetailEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailEmptyStateView == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailInput;
      TextInputEditText bibleHubAnnotationDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailInput == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailInputLayout;
      BriralinTextInputLayout bibleHubAnnotationDetailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailInputLayout == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailInputSubmit;
      ImageView bibleHubAnnotationDetailInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailInputSubmit == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationDetailOuterScrollView;
      // This is the eighth and last child lookup before the root cast, so a failure here reports
      // R.id.bibleHubAnnotationDetailOuterScrollView.
      NestedScrollView bibleHubAnnotationDetailOuterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationDetailOuterScrollView == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup. A root that is not an SSPullToRefreshLayout
      // fails here with ClassCastException, not with the missing-view exception, and the two
      // guideline lookups after it are then never tried.
      SSPullToRefreshLayout bibleHubAnnotationDetailSwipeRefreshLayout = (SSPullToRefreshLayout) rootView;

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

      // Runs only after all ten lookups have found their views and the root cast has succeeded.
      // The root appears twice in the argument list, once as rootView and once as the
      // swipe-refresh field.
      return new FragmentBibleHubAnnotationDetailBinding((SSPullToRefreshLayout) rootView,
          bibleHubAnnotationDetailAnnotation, bibleHubAnnotationDetailComments,
          bibleHubAnnotationDetailDividerBetweenAnnotationAndComments,
          bibleHubAnnotationDetailEmptyStateView, bibleHubAnnotationDetailInput,
          bibleHubAnnotationDetailInputLayout, bibleHubAnnotationDetailInputSubmit,
          bibleHubAnnotationDetailOuterScrollView, bibleHubAnnotationDetailSwipeRefreshLayout,
          guidelineEnd, guidelineStart);
    }
    // Turns the saved numeric id into its resource name, for example the name behind
    // R.id.guideline_start if that guideline was the first view missing, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
