/*
 * Gives typed, non-null references to the children of the layout
 * fragment_daily_worship_complete_groups_promo_member_multiple_groups, so callers do not look
 * views up themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds eight required children by ID and either returns a binding that holds them or throws. bind
 * can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout that
 * contains every one of those IDs. All fields are final, so a binding keeps the same views for its
 * whole life.
 */
package com.briralin.app.databinding;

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

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDailyWorshipCompleteGroupsPromoMemberMultipleGroupsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView groupsPromoGroups;

  @NonNull
  public final TextView groupsPromoHeading;

  @NonNull
  public final TextView groupsPromoSubheading;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Private, so the only way to get a populated instance is through bind, which has already
   * checked every argument for null.
   */
  private FragmentDailyWorshipCompleteGroupsPromoMemberMultipleGroupsBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull RecyclerView groupsPromoGroups, @NonNull TextView groupsPromoHeading,
      @NonNull TextView groupsPromoSubheading, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.groupsPromoGroups = groupsPromoGroups;
    this.groupsPromoHeading = groupsPromoHeading;
    this.groupsPromoSubheading = groupsPromoSubheading;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Returns exactly the view that was passed to bind, whether or not it has been added to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoMemberMultipleGroupsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoMemberMultipleGroupsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create LayoutParams
    // that match the parent's type, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_daily_worship_complete_groups_promo_member_multiple_groups, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoMemberMultipleGroupsBinding bind(
      @NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each step stores its ID in id before the lookup, so after a break, id names the first view
    // in this order that was not found, and later views are never checked. For example, if closeIv
    // and groupsPromoHeading are both absent, only closeIv is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. Its generic result is cast to the declared type, so a view of the wrong class
      // fails with ClassCastException instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.groupsPromoGroups;
      RecyclerView groupsPromoGroups = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoGroups == null) {
        break missingId;
      }

      id = R.id.groupsPromoHeading;
      TextView groupsPromoHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoHeading == null) {
        break missingId;
      }

      id = R.id.groupsPromoSubheading;
      TextView groupsPromoSubheading = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoSubheading == null) {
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

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new FragmentDailyWorshipCompleteGroupsPromoMemberMultipleGroupsBinding((ConstraintLayout) rootView, appBar,
          closeIv, groupsPromoGroups, groupsPromoHeading, groupsPromoSubheading, guidelineEnd,
          guidelineStart, loadingIndicator);
    }
    // getResourceName yields "package:type/entry", e.g. "com.briralin.app:id/closeIv" when closeIv
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing name appears in the message, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
