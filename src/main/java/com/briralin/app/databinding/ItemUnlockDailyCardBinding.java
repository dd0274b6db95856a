/*
 * Wraps the item_unlock_daily_card layout, whose root is a LinearLayout, in a holder that exposes
 * its two TextViews. Either inflate method produces the views and passes the root to bind. bind
 * looks up both children and throws a NullPointerException naming the first one it cannot find.
 * The resulting fields are fixed for the instance's lifetime.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemUnlockDailyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardSubtitleTv;

  @NonNull
  public final TextView cardTitleTv;

  private ItemUnlockDailyCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardSubtitleTv, @NonNull TextView cardTitleTv) {
    this.rootView = rootView;
    this.cardSubtitleTv = cardSubtitleTv;
    this.cardTitleTv = cardTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself and not the parent.
    // The optional addView afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unlock_daily_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockDailyCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cardSubtitleTv;
      TextView cardSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleTv == null) {
        break missingId;
      }

      id = R.id.cardTitleTv;
      TextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded, and the cast requires the root to
      // be a LinearLayout.
      return new ItemUnlockDailyCardBinding((LinearLayout) rootView, cardSubtitleTv, cardTitleTv);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
