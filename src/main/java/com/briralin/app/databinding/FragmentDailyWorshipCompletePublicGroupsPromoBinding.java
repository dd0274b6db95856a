/*
 * Binds the layout fragment_daily_worship_complete_public_groups_promo to nine typed, non-null
 * view fields, with the publicGroupsPromo views alongside the app bar, close icon, guidelines and
 * loader. The inflate overloads inflate the layout, optionally add it to a parent, and delegate to
 * bind. bind requires a ConstraintLayout root that contains all nine IDs. It returns a binding
 * only when every lookup succeeds and otherwise throws a NullPointerException naming the first ID
 * that was not found.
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

public final class FragmentDailyWorshipCompletePublicGroupsPromoBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final ImageView publicGroupsPromoGroupAvatar;

  @NonNull
  public final TextView publicGroupsPromoHeading;

  @NonNull
  public final Button publicGroupsPromoPrimaryButton;

  @NonNull
  public final TextView publicGroupsPromoSubheading;

  /**
   * Only bind calls this, after checking each view, so every public field is guaranteed to be set
   * and non-null.
   */
  private FragmentDailyWorshipCompletePublicGroupsPromoBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ImageView publicGroupsPromoGroupAvatar,
      @NonNull TextView publicGroupsPromoHeading,
      @NonNull Button publicGroupsPromoPrimaryButton,
      @NonNull TextView publicGroupsPromoSubheading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.publicGroupsPromoGroupAvatar = publicGroupsPromoGroupAvatar;
    this.publicGroupsPromoHeading = publicGroupsPromoHeading;
    this.publicGroupsPromoPrimaryButton = publicGroupsPromoPrimaryButton;
    this.publicGroupsPromoSubheading = publicGroupsPromoSubheading;
  }

  /**
   * Returns the root view passed to bind; when inflate was used, this is the root it inflated,
   * attached to parent only if requested.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no container to form
   * LayoutParams, and the root stays detached.
   */
  @NonNull
  public static FragmentDailyWorshipCompletePublicGroupsPromoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipCompletePublicGroupsPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies the LayoutParams type, and
    // attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_daily_worship_complete_public_groups_promo, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // A bind failure here leaves the root already added to parent, since attachment happened
    // first.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipCompletePublicGroupsPromoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The order here checks appBar, closeIv, the guidelines and the loader before the
    // publicGroupsPromo views, and id is updated before each lookup. If appBar and
    // publicGroupsPromoHeading are both missing, the block exits at appBar and only appBar is
    // reported.
    missingId: {
      id = R.id.appBar;
      // Returns null when no descendant of rootView has the ID. A view of another class with that
      // ID fails with ClassCastException on assignment instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.publicGroupsPromoGroupAvatar;
      ImageView publicGroupsPromoGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsPromoGroupAvatar == null) {
        break missingId;
      }

      id = R.id.publicGroupsPromoHeading;
      TextView publicGroupsPromoHeading = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsPromoHeading == null) {
        break missingId;
      }

      id = R.id.publicGroupsPromoPrimaryButton;
      Button publicGroupsPromoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsPromoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.publicGroupsPromoSubheading;
      TextView publicGroupsPromoSubheading = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsPromoSubheading == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new FragmentDailyWorshipCompletePublicGroupsPromoBinding((ConstraintLayout) rootView,
          appBar, closeIv, guidelineEnd, guidelineStart, loadingIndicator,
          publicGroupsPromoGroupAvatar, publicGroupsPromoHeading, publicGroupsPromoPrimaryButton,
          publicGroupsPromoSubheading);
    }
    // Message example: "Missing required view with ID:
    // com.briralin.app:id/publicGroupsPromoHeading".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID, the first missing in lookup order, ends up in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
