/*
 * Binds three loading-state views, two ImageViews and a TextView, that sit inside a parent
 * ViewGroup. inflate places the layout's content directly into the caller's parent and then passes
 * that same parent to bind, so the binding's root is the parent and not a newly created view. bind
 * either returns a binding with every view filled in or throws, so no instance ever holds a
 * missing view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewGroupsSectionLoadingFeedItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView groupsSectionFeedSpaceNameLoading;

  @NonNull
  public final TextView groupsSectionFeedSpaceNamePlaceholderLoading;

  @NonNull
  public final ImageView groupsSectionFeedSpaceThumbnailLoading;

  private ViewGroupsSectionLoadingFeedItemBinding(@NonNull View rootView,
      @NonNull ImageView groupsSectionFeedSpaceNameLoading,
      @NonNull TextView groupsSectionFeedSpaceNamePlaceholderLoading,
      @NonNull ImageView groupsSectionFeedSpaceThumbnailLoading) {
    this.rootView = rootView;
    this.groupsSectionFeedSpaceNameLoading = groupsSectionFeedSpaceNameLoading;
    this.groupsSectionFeedSpaceNamePlaceholderLoading = groupsSectionFeedSpaceNamePlaceholderLoading;
    this.groupsSectionFeedSpaceThumbnailLoading = groupsSectionFeedSpaceThumbnailLoading;
  }

  /**
   * Returns whatever was passed to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupsSectionLoadingFeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return while id still holds the id just tried. Lookups
    // run in the order name, placeholder, thumbnail, so if only the thumbnail is absent, the first
    // two succeed and the error names the thumbnail.
    missingId: {
      id = R.id.groupsSectionFeedSpaceNameLoading;
      ImageView groupsSectionFeedSpaceNameLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionFeedSpaceNameLoading == null) {
        break missingId;
      }

      id = R.id.groupsSectionFeedSpaceNamePlaceholderLoading;
      TextView groupsSectionFeedSpaceNamePlaceholderLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionFeedSpaceNamePlaceholderLoading == null) {
        break missingId;
      }

      id = R.id.groupsSectionFeedSpaceThumbnailLoading;
      ImageView groupsSectionFeedSpaceThumbnailLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionFeedSpaceThumbnailLoading == null) {
        break missingId;
      }

      return new ViewGroupsSectionLoadingFeedItemBinding(rootView, groupsSectionFeedSpaceNameLoading,
          groupsSectionFeedSpaceNamePlaceholderLoading, groupsSectionFeedSpaceThumbnailLoading);
    }
    // getResourceName turns the int id into its readable resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGroupsSectionLoadingFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated content to parent, which
    // is why bind searches parent and not a returned view.
    inflater.inflate(R.layout.view_groups_section_loading_feed_item, parent);
    return ViewGroupsSectionLoadingFeedItemBinding.bind(parent);
  }
}
