/*
 * Binds the layout fragment_daily_worship_complete_groups_promo_not_member to eight typed,
 * non-null view fields. Unlike the other promo bindings in this package, it requires no appBar or
 * closeIv and adds a second button and a static image. Inflation goes through inflate, which hands
 * the root to bind. bind checks each child in turn and throws on the first missing one, so a
 * returned binding always has every field set.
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

public final class FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupsPromoHeading;

  @NonNull
  public final Button groupsPromoPrimaryButton;

  @NonNull
  public final Button groupsPromoSecondaryButton;

  @NonNull
  public final ImageView groupsPromoStaticImage;

  @NonNull
  public final TextView groupsPromoSubheading;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Private constructor, called only from bind once all eight views have been found, so none of
   * the fields can be null.
   */
  private FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView groupsPromoHeading,
      @NonNull Button groupsPromoPrimaryButton, @NonNull Button groupsPromoSecondaryButton,
      @NonNull ImageView groupsPromoStaticImage, @NonNull TextView groupsPromoSubheading,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.groupsPromoHeading = groupsPromoHeading;
    this.groupsPromoPrimaryButton = groupsPromoPrimaryButton;
    this.groupsPromoSecondaryButton = groupsPromoSecondaryButton;
    this.groupsPromoStaticImage = groupsPromoStaticImage;
    this.groupsPromoSubheading = groupsPromoSubheading;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * For a root that came through inflate, this is the freshly inflated ConstraintLayout, whether
   * it is attached or detached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no LayoutParams from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; supplying parent only lets it build matching
    // LayoutParams, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_daily_worship_complete_groups_promo_not_member, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; with attachToParent true and parent null, it throws
      // NullPointerException.
      parent.addView(root);
    }
    // Because bind comes after addView, a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding bind(
      @NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run from the heading through loadingIndicator, and id is updated before each one. On
    // a break, id identifies the first missing view. For example, if groupsPromoSecondaryButton
    // and loadingIndicator are both absent, only the secondary button is named.
    missingId: {
      id = R.id.groupsPromoHeading;
      // findChildViewById walks the descendants of rootView and returns null when none has the ID.
      // A match of the wrong class throws ClassCastException when it is assigned.
      TextView groupsPromoHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoHeading == null) {
        break missingId;
      }

      id = R.id.groupsPromoPrimaryButton;
      Button groupsPromoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.groupsPromoSecondaryButton;
      Button groupsPromoSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoSecondaryButton == null) {
        break missingId;
      }

      id = R.id.groupsPromoStaticImage;
      ImageView groupsPromoStaticImage = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoStaticImage == null) {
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

      // Requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even though all eight children were found.
      return new FragmentDailyWorshipCompleteGroupsPromoNotMemberBinding(
          (ConstraintLayout) rootView, groupsPromoHeading, groupsPromoPrimaryButton,
          groupsPromoSecondaryButton, groupsPromoStaticImage, groupsPromoSubheading, guidelineEnd,
          guidelineStart, loadingIndicator);
    }
    // Throws NullPointerException with text like "Missing required view with ID:
    // com.briralin.app:id/groupsPromoHeading".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException instead of a resource error, and its message holds only
    // the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
