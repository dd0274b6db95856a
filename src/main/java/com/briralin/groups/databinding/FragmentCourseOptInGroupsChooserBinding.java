/*
 * Binds the course opt-in groups chooser fragment layout. Its root ConstraintLayout holds an app
 * bar, a close icon, a RecyclerView of groups, heading and subheading text, a primary button, a
 * LottieLoaderView loading indicator and two guidelines. The inflate overloads produce the root
 * and hand it to bind. bind finds the nine children by ID one after another and returns a binding
 * only when all are present; otherwise it throws for the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCourseOptInGroupsChooserBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type, which narrows the View return
   * type of the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  /**
   * Holds only the RecyclerView reference. This class sets no adapter, so callers must set one
   * before any items appear.
   */
  @NonNull
  public final RecyclerView groupsCourseOptInGroupsChooserGroups;

  @NonNull
  public final TextView groupsCourseOptInGroupsChooserHeading;

  @NonNull
  public final Button groupsCourseOptInGroupsChooserPrimaryButton;

  @NonNull
  public final TextView groupsCourseOptInGroupsChooserSubheading;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Declared as LottieLoaderView, so bind throws ClassCastException if the layout puts a different
   * view type under this ID.
   */
  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Called only from bind, so all nine child arguments have been looked up and null-checked
   * beforehand.
   */
  private FragmentCourseOptInGroupsChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull RecyclerView groupsCourseOptInGroupsChooserGroups,
      @NonNull TextView groupsCourseOptInGroupsChooserHeading,
      @NonNull Button groupsCourseOptInGroupsChooserPrimaryButton,
      @NonNull TextView groupsCourseOptInGroupsChooserSubheading, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.groupsCourseOptInGroupsChooserGroups = groupsCourseOptInGroupsChooserGroups;
    this.groupsCourseOptInGroupsChooserHeading = groupsCourseOptInGroupsChooserHeading;
    this.groupsCourseOptInGroupsChooserPrimaryButton = groupsCourseOptInGroupsChooserPrimaryButton;
    this.groupsCourseOptInGroupsChooserSubheading = groupsCourseOptInGroupsChooserSubheading;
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
  public static FragmentCourseOptInGroupsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOptInGroupsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only guides layout parameters here. Setting
    // attachToParent to true adds the view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_opt_in_groups_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOptInGroupsChooserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Checks run in field order and stop at the first null. Example: if the RecyclerView exists
    // but groupsCourseOptInGroupsChooserHeading does not, the block breaks at the fourth check,
    // the other five lookups never run, and id identifies the heading.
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

      id = R.id.groupsCourseOptInGroupsChooserGroups;
      RecyclerView groupsCourseOptInGroupsChooserGroups = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInGroupsChooserGroups == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInGroupsChooserHeading;
      TextView groupsCourseOptInGroupsChooserHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInGroupsChooserHeading == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInGroupsChooserPrimaryButton;
      Button groupsCourseOptInGroupsChooserPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInGroupsChooserPrimaryButton == null) {
        break missingId;
      }

      id = R.id.groupsCourseOptInGroupsChooserSubheading;
      TextView groupsCourseOptInGroupsChooserSubheading = ViewBindings.findChildViewById(rootView, id);
      if (groupsCourseOptInGroupsChooserSubheading == null) {
        break missingId;
      }

      // The layout IDs here are guideline_end and guideline_start, written with underscores, while
      // the fields use camel case.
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

      // The root is cast only after all nine lookups succeed, so a root of another type causes
      // ClassCastException rather than the missing-view message.
      return new FragmentCourseOptInGroupsChooserBinding((ConstraintLayout) rootView, appBar,
          closeIv, groupsCourseOptInGroupsChooserGroups, groupsCourseOptInGroupsChooserHeading,
          groupsCourseOptInGroupsChooserPrimaryButton, groupsCourseOptInGroupsChooserSubheading,
          guidelineEnd, guidelineStart, loadingIndicator);
    }
    // id holds whichever ID broke out of the block. Its full package:type/entry name is added to
    // the message, so the exception points at one specific layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
