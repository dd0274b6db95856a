/*
 * Holds typed references to nine children of the item_daily_worship_header layout, next to its
 * ConstraintLayout root. The children include a plain divider View, two Guidelines and a
 * SpinKitView from the SpinKit library. inflate creates the tree from the layout and passes its
 * root to bind. bind resolves every id in turn and builds the holder only when all nine are
 * present, throwing otherwise. The fields are final and public, so callers can change the views
 * themselves but never which views the holder points at.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;

public final class ItemDailyWorshipHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dailyWorshipDivider;

  @NonNull
  public final TextView dailyWorshipTypeTv;

  /**
   * Bound to R.id.guideline_end. The field name is camel case while the layout id uses an
   * underscore, so the pairing in bind is what links the two.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView heartFavoriteIv;

  /**
   * Typed as SpinKitView, so the layout element with this id has to be that class or a subclass;
   * otherwise the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SpinKitView loadingFavoriteIndicator;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView viewAllTvExplore;

  @NonNull
  public final TextView viewAllTvMyCourses;

  private ItemDailyWorshipHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dailyWorshipDivider, @NonNull TextView dailyWorshipTypeTv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView heartFavoriteIv, @NonNull SpinKitView loadingFavoriteIndicator,
      @NonNull ImageView shareIv, @NonNull TextView viewAllTvExplore,
      @NonNull TextView viewAllTvMyCourses) {
    this.rootView = rootView;
    this.dailyWorshipDivider = dailyWorshipDivider;
    this.dailyWorshipTypeTv = dailyWorshipTypeTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heartFavoriteIv = heartFavoriteIv;
    this.loadingFavoriteIndicator = loadingFavoriteIndicator;
    this.shareIv = shareIv;
    this.viewAllTvExplore = viewAllTvExplore;
    this.viewAllTvMyCourses = viewAllTvMyCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWorshipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWorshipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The addView call then attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_worship_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWorshipHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming exactly the view that
    // came back null. Views found earlier in the block are simply discarded.
    missingId: {
      id = R.id.dailyWorshipDivider;
      View dailyWorshipDivider = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipDivider == null) {
        break missingId;
      }

      id = R.id.dailyWorshipTypeTv;
      TextView dailyWorshipTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipTypeTv == null) {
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

      id = R.id.heartFavoriteIv;
      ImageView heartFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (heartFavoriteIv == null) {
        break missingId;
      }

      id = R.id.loadingFavoriteIndicator;
      SpinKitView loadingFavoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingFavoriteIndicator == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.viewAllTvExplore;
      TextView viewAllTvExplore = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTvExplore == null) {
        break missingId;
      }

      id = R.id.viewAllTvMyCourses;
      TextView viewAllTvMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTvMyCourses == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The unchecked cast requires the inflated or
      // supplied root to be a ConstraintLayout.
      return new ItemDailyWorshipHeaderBinding((ConstraintLayout) rootView, dailyWorshipDivider,
          dailyWorshipTypeTv, guidelineEnd, guidelineStart, heartFavoriteIv,
          loadingFavoriteIndicator, shareIv, viewAllTvExplore, viewAllTvMyCourses);
    }
    // Suppose guideline_start is absent. The divider, type text and guideline_end lookups succeed,
    // the break fires with id still set to R.id.guideline_start, and getResourceName turns it into
    // a package-qualified name ending in :id/guideline_start, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
