/*
 * Binds the item_shared_prayer_content layout to typed final fields. Its ConstraintLayout root
 * holds a PrayerUsersView, four TextViews, two nested ConstraintLayouts and two plain View
 * dividers. Inflation through either inflate overload ends in bind, which looks up each of the
 * nine children by ID in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first ID it did not find. Code holding the binding reads views
 * through these fields rather than through repeated lookups.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.PrayerUsersView;

public final class ItemSharedPrayerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrayerUsersView prayerUsersView;

  @NonNull
  public final TextView respondersHeaderTv;

  @NonNull
  public final ConstraintLayout seeMoreCl;

  @NonNull
  public final TextView seeMoreNotificationTv;

  @NonNull
  public final TextView seeMoreTv;

  /**
   * This field is declared as a plain View, so only View methods are available without a cast; the
   * same holds for usersDivider.
   */
  @NonNull
  public final View senderPrayerDivider;

  @NonNull
  public final TextView sharedWithTv;

  @NonNull
  public final ConstraintLayout usersCl;

  @NonNull
  public final View usersDivider;

  private ItemSharedPrayerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrayerUsersView prayerUsersView, @NonNull TextView respondersHeaderTv,
      @NonNull ConstraintLayout seeMoreCl, @NonNull TextView seeMoreNotificationTv,
      @NonNull TextView seeMoreTv, @NonNull View senderPrayerDivider,
      @NonNull TextView sharedWithTv, @NonNull ConstraintLayout usersCl,
      @NonNull View usersDivider) {
    this.rootView = rootView;
    this.prayerUsersView = prayerUsersView;
    this.respondersHeaderTv = respondersHeaderTv;
    this.seeMoreCl = seeMoreCl;
    this.seeMoreNotificationTv = seeMoreNotificationTv;
    this.seeMoreTv = seeMoreTv;
    this.senderPrayerDivider = senderPrayerDivider;
    this.sharedWithTv = sharedWithTv;
    this.usersCl = usersCl;
    this.usersDivider = usersDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedPrayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedPrayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent for layout parameters. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shared_prayer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedPrayerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup overwrites id before its null check, so after a break id holds exactly the ID
    // that failed. With all nine views present, control reaches the return and the code after the
    // block never runs.
    missingId: {
      id = R.id.prayerUsersView;
      PrayerUsersView prayerUsersView = ViewBindings.findChildViewById(rootView, id);
      if (prayerUsersView == null) {
        break missingId;
      }

      id = R.id.respondersHeaderTv;
      TextView respondersHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (respondersHeaderTv == null) {
        break missingId;
      }

      id = R.id.seeMoreCl;
      ConstraintLayout seeMoreCl = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreCl == null) {
        break missingId;
      }

      id = R.id.seeMoreNotificationTv;
      TextView seeMoreNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreNotificationTv == null) {
        break missingId;
      }

      id = R.id.seeMoreTv;
      TextView seeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.senderPrayerDivider;
      View senderPrayerDivider = ViewBindings.findChildViewById(rootView, id);
      if (senderPrayerDivider == null) {
        break missingId;
      }

      id = R.id.sharedWithTv;
      TextView sharedWithTv = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithTv == null) {
        break missingId;
      }

      id = R.id.usersCl;
      ConstraintLayout usersCl = ViewBindings.findChildViewById(rootView, id);
      if (usersCl == null) {
        break missingId;
      }

      id = R.id.usersDivider;
      View usersDivider = ViewBindings.findChildViewById(rootView, id);
      if (usersDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nine lookups have succeeded.
      return new ItemSharedPrayerContentBinding((ConstraintLayout) rootView, prayerUsersView,
          respondersHeaderTv, seeMoreCl, seeMoreNotificationTv, seeMoreTv, senderPrayerDivider,
          sharedWithTv, usersCl, usersDivider);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
