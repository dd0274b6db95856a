/*
 * Binds the layout fragment_daily_worship_complete_groups_promo_member_single_group to ten typed,
 * non-null view fields. The inflate overloads inflate the layout, optionally add the root to a
 * parent, and then hand the root to bind. bind looks up each child in a fixed order and builds the
 * binding only when all ten are present. If any is missing, it throws a NullPointerException that
 * names the first missing ID. The root must be a ConstraintLayout, and getRoot returns that same
 * instance.
 */
package com.briralin.app.databinding;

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

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDailyWorshipCompleteGroupsPromoMemberSingleGroupBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is never null once bind has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView groupsPromoGroupAvatar;

  @NonNull
  public final TextView groupsPromoGroupTitle;

  @NonNull
  public final TextView groupsPromoHeading;

  /**
   * Must be a Button or one of its subclasses in the layout, since the lookup result is cast to
   * Button.
   */
  @NonNull
  public final Button groupsPromoPrimaryButton;

  @NonNull
  public final TextView groupsPromoSubheading;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  private FragmentDailyWorshipCompleteGroupsPromoMemberSingleGroupBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull ImageView groupsPromoGroupAvatar, @NonNull TextView groupsPromoGroupTitle,
      @NonNull TextView groupsPromoHeading, @NonNull Button groupsPromoPrimaryButton,
      @NonNull TextView groupsPromoSubheading, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.groupsPromoGroupAvatar = groupsPromoGroupAvatar;
    this.groupsPromoGroupTitle = groupsPromoGroupTitle;
    this.groupsPromoHeading = groupsPromoHeading;
    this.groupsPromoPrimaryButton = groupsPromoPrimaryButton;
    this.groupsPromoSubheading = groupsPromoSubheading;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams come from a container and the root is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoMemberSingleGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoMemberSingleGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only so the inflater can produce
    // LayoutParams of the right type, and attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_daily_worship_complete_groups_promo_member_single_group, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // Binding happens after attachment, so a failure in bind leaves the inflated root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoMemberSingleGroupBinding bind(
      @NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block, id still holds the
    // ID that failed. Views later in the order are skipped. For example, if groupsPromoGroupTitle
    // is missing, groupsPromoHeading and everything after it are never searched.
    missingId: {
      id = R.id.appBar;
      // Returns null when no descendant of rootView has this ID. A view that has the ID but is of
      // another class makes the implicit cast throw ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.groupsPromoGroupAvatar;
      ImageView groupsPromoGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoGroupAvatar == null) {
        break missingId;
      }

      id = R.id.groupsPromoGroupTitle;
      TextView groupsPromoGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoGroupTitle == null) {
        break missingId;
      }

      id = R.id.groupsPromoHeading;
      TextView groupsPromoHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoHeading == null) {
        break missingId;
      }

      id = R.id.groupsPromoPrimaryButton;
      Button groupsPromoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoPrimaryButton == null) {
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

      // Casting rootView requires the layout's root to be a ConstraintLayout; otherwise this
      // throws ClassCastException after every lookup has passed.
      return new FragmentDailyWorshipCompleteGroupsPromoMemberSingleGroupBinding(
          (ConstraintLayout) rootView, appBar, closeIv, groupsPromoGroupAvatar,
          groupsPromoGroupTitle, groupsPromoHeading, groupsPromoPrimaryButton,
          groupsPromoSubheading, guidelineEnd, guidelineStart, loadingIndicator);
    }
    // For a missing avatar the message ends with "com.briralin.app:id/groupsPromoGroupAvatar".
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports a single ID, the first one missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
