/*
 * Wraps the view tree of layout_gamification_stats, a ConstraintLayout holding three rows (daily
 * worships, longest streak, referred), each with an icon, a label and a value TextView. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be called on an
 * existing view of this layout. bind resolves all nine children by ID in a fixed order and either
 * returns a binding holding every one of them or throws a NullPointerException naming the first ID
 * it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * Fields are final and set once by the private constructor, so a binding never changes which views
 * it refers to; getRoot returns the ConstraintLayout the nine children were found under.
 */
public final class LayoutGamificationStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dailyWorshipsIv;

  @NonNull
  public final TextView dailyWorshipsLabelTv;

  @NonNull
  public final TextView dailyWorshipsTv;

  @NonNull
  public final ImageView longestStreakIv;

  @NonNull
  public final TextView longestStreakLabelTv;

  @NonNull
  public final TextView longestStreakTv;

  @NonNull
  public final ImageView referredIv;

  @NonNull
  public final TextView referredLabelTv;

  @NonNull
  public final TextView referredTv;

  private LayoutGamificationStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dailyWorshipsIv, @NonNull TextView dailyWorshipsLabelTv,
      @NonNull TextView dailyWorshipsTv, @NonNull ImageView longestStreakIv,
      @NonNull TextView longestStreakLabelTv, @NonNull TextView longestStreakTv,
      @NonNull ImageView referredIv, @NonNull TextView referredLabelTv,
      @NonNull TextView referredTv) {
    this.rootView = rootView;
    this.dailyWorshipsIv = dailyWorshipsIv;
    this.dailyWorshipsLabelTv = dailyWorshipsLabelTv;
    this.dailyWorshipsTv = dailyWorshipsTv;
    this.longestStreakIv = longestStreakIv;
    this.longestStreakLabelTv = longestStreakLabelTv;
    this.longestStreakTv = longestStreakTv;
    this.referredIv = referredIv;
    this.referredLabelTv = referredLabelTv;
    this.referredTv = referredTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamificationStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamificationStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true, so bind
    // always receives the layout's own root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_gamification_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamificationStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in field order starting with dailyWorshipsIv, so when several views are missing
    // only the first one in this order is reported; for example, lacking both longestStreakTv and
    // referredTv names longestStreakTv.
    missingId: {
      id = R.id.dailyWorshipsIv;
      ImageView dailyWorshipsIv = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipsIv == null) {
        break missingId;
      }

      id = R.id.dailyWorshipsLabelTv;
      TextView dailyWorshipsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipsLabelTv == null) {
        break missingId;
      }

      id = R.id.dailyWorshipsTv;
      TextView dailyWorshipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipsTv == null) {
        break missingId;
      }

      id = R.id.longestStreakIv;
      ImageView longestStreakIv = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakIv == null) {
        break missingId;
      }

      id = R.id.longestStreakLabelTv;
      TextView longestStreakLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakLabelTv == null) {
        break missingId;
      }

      id = R.id.longestStreakTv;
      TextView longestStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakTv == null) {
        break missingId;
      }

      id = R.id.referredIv;
      ImageView referredIv = ViewBindings.findChildViewById(rootView, id);
      if (referredIv == null) {
        break missingId;
      }

      id = R.id.referredLabelTv;
      TextView referredLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (referredLabelTv == null) {
        break missingId;
      }

      id = R.id.referredTv;
      TextView referredTv = ViewBindings.findChildViewById(rootView, id);
      if (referredTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed, so a root of
      // another type that does contain every child fails here with a ClassCastException rather
      // than the missing-view exception.
      return new LayoutGamificationStatsBinding((ConstraintLayout) rootView, dailyWorshipsIv,
          dailyWorshipsLabelTv, dailyWorshipsTv, longestStreakIv, longestStreakLabelTv,
          longestStreakTv, referredIv, referredLabelTv, referredTv);
    }
    // getResourceName turns the ID left in id by the failed step into a readable name such as
    // "com.briralin.app:id/referredTv" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
