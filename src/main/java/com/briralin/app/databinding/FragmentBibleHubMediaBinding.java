/*
 * Binds the Bible hub media screen: a RecyclerView for the items and a BibleHubEmptyStateView from
 * the app's own bible_hub package. inflate builds the layout, and bind finds both views below the
 * ConstraintLayout root, returning a binding only when both exist. The first missing id ends
 * binding with a NullPointerException naming it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.BibleHubEmptyStateView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_bible_hub_media, each looked up once by id.
 */
public final class FragmentBibleHubMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this view and the list are required by bind; this class does not set which of them is
   * visible.
   */
  @NonNull
  public final BibleHubEmptyStateView bibleHubMediaEmptyStateView;

  @NonNull
  public final RecyclerView bibleHubMediaItems;

  private FragmentBibleHubMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BibleHubEmptyStateView bibleHubMediaEmptyStateView,
      @NonNull RecyclerView bibleHubMediaItems) {
    this.rootView = rootView;
    this.bibleHubMediaEmptyStateView = bibleHubMediaEmptyStateView;
    this.bibleHubMediaItems = bibleHubMediaItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates to bind after inflating, so the same presence checks apply to inflated views and to
   * views that already exist.
   */
  @NonNull
  public static FragmentBibleHubMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_hub_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubMediaBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // The empty-state view is checked first, so if both views are absent the message names
    // bibleHubMediaEmptyStateView.
    missingId: {
      id = R.id.bibleHubMediaEmptyStateView;
      BibleHubEmptyStateView bibleHubMediaEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubMediaEmptyStateView == null) {
        break missingId;
      }

      id = R.id.bibleHubMediaItems;
      RecyclerView bibleHubMediaItems = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubMediaItems == null) {
        break missingId;
      }

      return new FragmentBibleHubMediaBinding((ConstraintLayout) rootView, bibleHubMediaEmptyStateView,
          bibleHubMediaItems);
    }
    // At this point id is whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
