/*
 * Binds the item_bible_search_stats layout, whose root is itself a TextView, so the rootView and
 * searchStatsTv fields hold the same view and no child lookup is needed.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemBibleSearchStatsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchStatsTv;

  private ItemBibleSearchStatsBinding(@NonNull TextView rootView, @NonNull TextView searchStatsTv) {
    this.rootView = rootView;
    this.searchStatsTv = searchStatsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleSearchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleSearchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bible_search_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleSearchStatsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with an exception
    // naming the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or passed-in root is not a TextView.
    TextView searchStatsTv = (TextView) rootView;

    return new ItemBibleSearchStatsBinding((TextView) rootView, searchStatsTv);
  }
}
