/*
 * Binds the icon, subtitle and title of the empty-state layout to typed fields. inflate places the
 * layout's views into the given parent and binds that parent, so getRoot returns the caller's
 * parent rather than a new view. bind resolves icon, subtitle, then title, and stops at the first
 * one that is absent.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bibleHubEmptyIcon;

  @NonNull
  public final TextView bibleHubEmptySubtitle;

  @NonNull
  public final TextView bibleHubEmptyTitle;

  private ViewEmptyStateBinding(@NonNull View rootView, @NonNull ImageView bibleHubEmptyIcon,
      @NonNull TextView bibleHubEmptySubtitle, @NonNull TextView bibleHubEmptyTitle) {
    this.rootView = rootView;
    this.bibleHubEmptyIcon = bibleHubEmptyIcon;
    this.bibleHubEmptySubtitle = bibleHubEmptySubtitle;
    this.bibleHubEmptyTitle = bibleHubEmptyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run in this fixed order, so when several views are missing only the earliest is
    // reported; e.g. if both subtitle and title are absent, the message names
    // bibleHubEmptySubtitle.
    missingId: {
      id = R.id.bibleHubEmptyIcon;
      // A child with this ID whose class is not ImageView fails on this assignment with a
      // ClassCastException, not with the missing-view message.
      ImageView bibleHubEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubEmptyIcon == null) {
        break missingId;
      }

      id = R.id.bibleHubEmptySubtitle;
      TextView bibleHubEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.bibleHubEmptyTitle;
      TextView bibleHubEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubEmptyTitle == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding(rootView, bibleHubEmptyIcon, bibleHubEmptySubtitle,
          bibleHubEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached straight to parent, alongside any children it already has, and bind
    // then searches that whole parent.
    inflater.inflate(R.layout.view_empty_state, parent);
    return ViewEmptyStateBinding.bind(parent);
  }
}
