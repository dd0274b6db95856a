/*
 * Binds the course opt-in entry fragment layout: a root ConstraintLayout with an app bar, a close
 * icon, a course avatar image, heading and subheading text, a primary button, and start and end
 * guidelines. Each inflate overload inflates the layout and passes it to bind. bind finds all
 * eight children by ID in declaration order and either builds the binding or throws for the first
 * absent one.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCourseOptInEntryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives it the ConstraintLayout type rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView groupsCourseOptInEntryCourseAvatar;

  @NonNull
  public final TextView groupsCourseOptInEntryHeading;

  @NonNull
  public final Button groupsCourseOptInEntryPrimaryButton;

  @NonNull
  public final TextView groupsCourseOptInEntrySubheading;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private, so instances come only from bind, and each public field refers to a view found under
   * the root.
   */
  private FragmentCourseOptInEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull ImageView groupsCourseOptInEntryCourseAvatar,
      @NonNull TextView groupsCourseOptInEntryHeading,
      @NonNull Button groupsCourseOptInEntryPrimaryButton,
      @NonNull TextView groupsCourseOptInEntrySubheading, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.groupsCourseOptInEntryCourseAvatar = groupsCourseOptInEntryCourseAvatar;
    this.groupsCourseOptInEntryHeading = groupsCourseOptInEntryHeading;
    this.groupsCourseOptInEntryPrimaryButton = groupsCourseOptInEntryPrimaryButton;
    this.groupsCourseOptInEntrySubheading = groupsCourseOptInEntrySubheading;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOptInEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams from the root's layout_
    // attributes. The container the caller later adds the view to decides them instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOptInEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to parent happens next and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course_opt_in_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOptInEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID being sought. Suppose appBar,
    // closeIv and the avatar exist but the heading does not: the checks stop at the fourth step,
    // and the message names groupsCourseOptInEntryHeading.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInEntryCourseAvatar;
      ImageView groupsCourseOptInEntryCourseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInEntryCourseAvatar == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInEntryHeading;
      TextView groupsCourseOptInEntryHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInEntryHeading == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInEntryPrimaryButton;
      Button groupsCourseOptInEntryPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInEntryPrimaryButton == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInEntrySubheading;
      TextView groupsCourseOptInEntrySubheading = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInEntrySubheading == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camel-cased; the lookup must use the
      // layout's spelling.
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

      // The root is cast only here, after all eight children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of a missing-view error.
      return new FragmentCourseOptInEntryBinding((ConstraintLayout) rootView, appBar, closeIv,
          groupsCourseOptInEntryCourseAvatar, groupsCourseOptInEntryHeading,
          groupsCourseOptInEntryPrimaryButton, groupsCourseOptInEntrySubheading, guidelineEnd,
          guidelineStart);
    }
    // Reached only through a break; the name used is the full package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
