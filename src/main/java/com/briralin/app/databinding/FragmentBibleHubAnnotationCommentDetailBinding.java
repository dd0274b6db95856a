/*
 * Holds typed references to the views of the R.layout.fragment_bible_hub_annotation_comment_detail
 * layout, so callers need not look them up by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds every required child, stops with the resource name of the
 * first one that is absent, and otherwise creates an instance through the private constructor. The
 * root must itself be an SSPullToRefreshLayout, which is exposed both through getRoot and through
 * the swipe-refresh field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentBibleHubAnnotationCommentDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as the
   * pull-to-refresh layout rather than as a plain View.
   */
  @NonNull
  private final SSPullToRefreshLayout rootView;

  @NonNull
  public final BibleHubAnnotationCommentView bibleHubAnnotationCommentDetailComment;

  @NonNull
  public final RecyclerView bibleHubAnnotationCommentDetailComments;

  @NonNull
  public final TextInputEditText bibleHubAnnotationCommentDetailInput;

  @NonNull
  public final BriralinTextInputLayout bibleHubAnnotationCommentDetailInputLayout;

  @NonNull
  public final ImageView bibleHubAnnotationCommentDetailInputSubmit;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching among its children.
   */
  @NonNull
  public final SSPullToRefreshLayout bibleHubAnnotationCommentDetailSwipeRefreshLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private so that instances come only from bind, after each looked-up child has been checked for
   * null.
   */
  private FragmentBibleHubAnnotationCommentDetailBinding(@NonNull SSPullToRefreshLayout rootView,
      @NonNull BibleHubAnnotationCommentView bibleHubAnnotationCommentDetailComment,
      @NonNull RecyclerView bibleHubAnnotationCommentDetailComments,
      @NonNull TextInputEditText bibleHubAnnotationCommentDetailInput,
      @NonNull BriralinTextInputLayout bibleHubAnnotationCommentDetailInputLayout,
      @NonNull ImageView bibleHubAnnotationCommentDetailInputSubmit,
      @NonNull SSPullToRefreshLayout bibleHubAnnotationCommentDetailSwipeRefreshLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bibleHubAnnotationCommentDetailComment = bibleHubAnnotationCommentDetailComment;
    this.bibleHubAnnotationCommentDetailComments = bibleHubAnnotationCommentDetailComments;
    this.bibleHubAnnotationCommentDetailInput = bibleHubAnnotationCommentDetailInput;
    this.bibleHubAnnotationCommentDetailInputLayout = bibleHubAnnotationCommentDetailInputLayout;
    this.bibleHubAnnotationCommentDetailInputSubmit = bibleHubAnnotationCommentDetailInputSubmit;
    this.bibleHubAnnotationCommentDetailSwipeRefreshLayout = bibleHubAnnotationCommentDetailSwipeRefreshLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public SSPullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubAnnotationCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleHubAnnotationCommentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the attach is done by hand below, so a non-null parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bible_hub_annotation_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubAnnotationCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // was not found. For example, if the comment view and the list exist but the text field does
    // not, the block exits with id equal to R.id.bibleHubAnnotationCommentDetailInput.
    missingId: {
      id = R.id.bibleHubAnnotationCommentDetailComment;
      // findChildViewById searches below rootView for this id and returns null when nothing
      // matches, and that null triggers the break.
      BibleHubAnnotationCommentView bibleHubAnnotationCommentDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentDetailComment == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentDetailComments;
      RecyclerView bibleHubAnnotationCommentDetailComments = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentDetailComments == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentDetailInput;
      TextInputEditText bibleHubAnnotationCommentDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentDetailInput == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentDetailInputLayout;
      BriralinTextInputLayout bibleHubAnnotationCommentDetailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentDetailInputLayout == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationCommentDetailInputSubmit;
      ImageView bibleHubAnnotationCommentDetailInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationCommentDetailInputSubmit == null) {
        break missingId;
      }

      // No lookup happens for this field: the root itself is the refresh layout. A root of any
      // other type throws ClassCastException here, after the five earlier lookups have already
      // succeeded.
      SSPullToRefreshLayout bibleHubAnnotationCommentDetailSwipeRefreshLayout = (SSPullToRefreshLayout) rootView;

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

      // Reached only when all seven lookups have found their views. The root is cast a second time
      // to fill the private rootView field.
      return new FragmentBibleHubAnnotationCommentDetailBinding((SSPullToRefreshLayout) rootView,
          bibleHubAnnotationCommentDetailComment, bibleHubAnnotationCommentDetailComments,
          bibleHubAnnotationCommentDetailInput, bibleHubAnnotationCommentDetailInputLayout,
          bibleHubAnnotationCommentDetailInputSubmit,
          bibleHubAnnotationCommentDetailSwipeRefreshLayout, guidelineEnd, guidelineStart);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the exception
    // message names the missing view by its layout id instead of by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
