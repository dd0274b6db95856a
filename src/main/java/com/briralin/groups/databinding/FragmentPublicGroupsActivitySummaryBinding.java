/*
 * Binds the views of the fragment_public_groups_activity_summary layout to typed fields, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind finds each required child by id and stops at
 * the first one that is absent; otherwise it fills every final field through the private
 * constructor. So a binding that exists holds every view, and a missing view shows up only as an
 * exception from bind.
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

public final class FragmentPublicGroupsActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Button publicGroupsActivitySummaryDismiss;

  @NonNull
  public final TextView publicGroupsActivitySummaryHeading;

  @NonNull
  public final ImageView publicGroupsActivitySummaryImage;

  @NonNull
  public final RecyclerView publicGroupsActivitySummaryItems;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private FragmentPublicGroupsActivitySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator,
      @NonNull Button publicGroupsActivitySummaryDismiss,
      @NonNull TextView publicGroupsActivitySummaryHeading,
      @NonNull ImageView publicGroupsActivitySummaryImage,
      @NonNull RecyclerView publicGroupsActivitySummaryItems) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.publicGroupsActivitySummaryDismiss = publicGroupsActivitySummaryDismiss;
    this.publicGroupsActivitySummaryHeading = publicGroupsActivitySummaryHeading;
    this.publicGroupsActivitySummaryImage = publicGroupsActivitySummaryImage;
    this.publicGroupsActivitySummaryItems = publicGroupsActivitySummaryItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was handed to bind, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentPublicGroupsActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and is not added
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicGroupsActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params. When attachToParent is true, the root is
    // added by hand next, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_public_groups_activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicGroupsActivitySummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this fixed order, so when several views are missing only the first is
    // named. For example, if guideline_end is found but guideline_start is not, the block exits at
    // the second check and the message names guideline_start.
    missingId: {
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

      id = R.id.publicGroupsActivitySummaryDismiss;
      Button publicGroupsActivitySummaryDismiss = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsActivitySummaryDismiss == null) {
        break missingId;
      }

      id = R.id.publicGroupsActivitySummaryHeading;
      TextView publicGroupsActivitySummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsActivitySummaryHeading == null) {
        break missingId;
      }

      id = R.id.publicGroupsActivitySummaryImage;
      ImageView publicGroupsActivitySummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsActivitySummaryImage == null) {
        break missingId;
      }

      id = R.id.publicGroupsActivitySummaryItems;
      RecyclerView publicGroupsActivitySummaryItems = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupsActivitySummaryItems == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentPublicGroupsActivitySummaryBinding((ConstraintLayout) rootView,
          guidelineEnd, guidelineStart, loadingIndicator, publicGroupsActivitySummaryDismiss,
          publicGroupsActivitySummaryHeading, publicGroupsActivitySummaryImage,
          publicGroupsActivitySummaryItems);
    }
    // getResourceName gives the full package:type/name form of the failing id, so the message
    // points at the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
