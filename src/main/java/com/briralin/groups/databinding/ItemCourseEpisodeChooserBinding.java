/*
 * Binds the item_course_episode_chooser layout, a ConstraintLayout holding an action icon, author
 * and title texts, and two guidelines. Callers obtain it from inflate or from bind on an existing
 * root. bind checks all five children before constructing, so no field can be null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ItemCourseEpisodeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseEpisodeChooserItemAction;

  @NonNull
  public final TextView courseEpisodeChooserItemAuthor;

  @NonNull
  public final TextView courseEpisodeChooserItemTitle;

  /**
   * Bound from the id guideline_end, not guidelineEnd. The field name differs from the XML id.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private; only bind calls it. The author and title are both TextViews and the guidelines share
   * a type, so bind must pass them in exactly this order or views get silently swapped.
   */
  private ItemCourseEpisodeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseEpisodeChooserItemAction,
      @NonNull TextView courseEpisodeChooserItemAuthor,
      @NonNull TextView courseEpisodeChooserItemTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.courseEpisodeChooserItemAction = courseEpisodeChooserItemAction;
    this.courseEpisodeChooserItemAuthor = courseEpisodeChooserItemAuthor;
    this.courseEpisodeChooserItemTitle = courseEpisodeChooserItemTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  /**
   * Returns the root given to bind, the parent of all bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the caller adds the returned root itself.
   */
  @NonNull
  public static ItemCourseEpisodeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseEpisodeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below so
    // it happens at most once.
    View root = inflater.inflate(R.layout.item_course_episode_chooser, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseEpisodeChooserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported below.
    int id;
    // Example: if the layout lacks courseEpisodeChooserItemTitle, the action and author lookups
    // succeed, and the break then carries R.id.courseEpisodeChooserItemTitle to the error below.
    missingId: {
      id = R.id.courseEpisodeChooserItemAction;
      ImageView courseEpisodeChooserItemAction = ViewBindings.findChildViewById(rootView, id);
      if (courseEpisodeChooserItemAction == null) {
        break missingId;
      }

      id = R.id.courseEpisodeChooserItemAuthor;
      TextView courseEpisodeChooserItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (courseEpisodeChooserItemAuthor == null) {
        break missingId;
      }

      id = R.id.courseEpisodeChooserItemTitle;
      TextView courseEpisodeChooserItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseEpisodeChooserItemTitle == null) {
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

      // Reached only after all five lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemCourseEpisodeChooserBinding((ConstraintLayout) rootView,
          courseEpisodeChooserItemAction, courseEpisodeChooserItemAuthor,
          courseEpisodeChooserItemTitle, guidelineEnd, guidelineStart);
    }
    // Resolves the id from the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown uncaught, so it surfaces from inflate as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
