/*
 * Wraps the search-stats item layout, whose root is a single TextView, and exposes it typed as
 * searchStatsTv. inflate creates the view and passes it to bind, which only casts the root because
 * there are no children to look up.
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

public final class ItemJournalSearchStatsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchStatsTv;

  private ItemJournalSearchStatsBinding(@NonNull TextView rootView,
      @NonNull TextView searchStatsTv) {
    this.rootView = rootView;
    this.searchStatsTv = searchStatsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalSearchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalSearchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. Attaching,
    // when asked for, happens as a separate addView.
    View root = inflater.inflate(R.layout.item_journal_search_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalSearchStatsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same TextView, so text set through searchStatsTv changes what the
    // root shows.
    return new ItemJournalSearchStatsBinding((TextView) rootView, (TextView) rootView);
  }
}
