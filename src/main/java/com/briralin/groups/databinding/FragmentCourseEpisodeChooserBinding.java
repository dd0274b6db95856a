/*
 * Binds the course episode chooser fragment layout, whose root ConstraintLayout holds a heading, a
 * RecyclerView of episode items, a LottieLoaderView loading indicator and two guidelines. Both
 * inflate overloads hand the inflated root to bind. bind looks up the five children in order and
 * either wraps them with the root or throws, naming the first absent ID.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

public final class FragmentCourseEpisodeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseEpisodeChooserHeading;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView courseEpisodeChooserItems;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * If the layout puts a view of another type under this ID, the lookup in bind fails with
   * ClassCastException when the result is assigned.
   */
  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Reachable only from bind, which passes child views it has already null-checked.
   */
  private FragmentCourseEpisodeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseEpisodeChooserHeading,
      @NonNull RecyclerView courseEpisodeChooserItems, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.courseEpisodeChooserHeading = courseEpisodeChooserHeading;
    this.courseEpisodeChooserItems = courseEpisodeChooserItems;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseEpisodeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseEpisodeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, and parent only shapes layout parameters. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_episode_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseEpisodeChooserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order decides the error message. If both the heading and loadingIndicator were absent, the
    // heading check breaks first, so only courseEpisodeChooserHeading is named.
    missingId: {
      id = R.id.courseEpisodeChooserHeading;
      TextView courseEpisodeChooserHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseEpisodeChooserHeading == null) {
        break missingId;
      }

      id = R.id.courseEpisodeChooserItems;
      RecyclerView courseEpisodeChooserItems = ViewBindings.findChildViewById(rootView, id);
      if (courseEpisodeChooserItems == null) {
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

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type throws
      // ClassCastException rather than the missing-ID exception.
      return new FragmentCourseEpisodeChooserBinding((ConstraintLayout) rootView,
          courseEpisodeChooserHeading, courseEpisodeChooserItems, guidelineEnd, guidelineStart,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
