/*
 * Binds the item_daily_worship_favorites layout to typed references. The inflate overloads create
 * the view tree and hand its root to bind. bind finds the three TextViews by id under that root
 * and wraps them, with the ConstraintLayout root, in one holder whose references are final. If the
 * layout lacks any of the ids, bind throws rather than returning a partly filled holder.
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

public final class ItemDailyWorshipFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyWorshipFavoritesDateTv;

  @NonNull
  public final TextView dailyWorshipFavoritesTitleTv;

  @NonNull
  public final TextView plusLabel;

  private ItemDailyWorshipFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyWorshipFavoritesDateTv,
      @NonNull TextView dailyWorshipFavoritesTitleTv, @NonNull TextView plusLabel) {
    this.rootView = rootView;
    this.dailyWorshipFavoritesDateTv = dailyWorshipFavoritesDateTv;
    this.dailyWorshipFavoritesTitleTv = dailyWorshipFavoritesTitleTv;
    this.plusLabel = plusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWorshipFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWorshipFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attaching is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_daily_worship_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWorshipFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found. The checks run in the order date, title,
    // plusLabel.
    missingId: {
      id = R.id.dailyWorshipFavoritesDateTv;
      TextView dailyWorshipFavoritesDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipFavoritesDateTv == null) {
        break missingId;
      }

      id = R.id.dailyWorshipFavoritesTitleTv;
      TextView dailyWorshipFavoritesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyWorshipFavoritesTitleTv == null) {
        break missingId;
      }

      id = R.id.plusLabel;
      TextView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ItemDailyWorshipFavoritesBinding((ConstraintLayout) rootView,
          dailyWorshipFavoritesDateTv, dailyWorshipFavoritesTitleTv, plusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
