/*
 * Binds the item_groups_section_feed_space layout, a ConstraintLayout root with a name text view
 * and a thumbnail image view, to typed fields. inflate creates the views and calls bind. bind
 * resolves both children once, so callers reuse the fields instead of searching the tree again.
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

public final class ItemGroupsSectionFeedSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupsSectionFeedSpaceName;

  @NonNull
  public final ImageView groupsSectionFeedSpaceThumbnail;

  private ItemGroupsSectionFeedSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupsSectionFeedSpaceName,
      @NonNull ImageView groupsSectionFeedSpaceThumbnail) {
    this.rootView = rootView;
    this.groupsSectionFeedSpaceName = groupsSectionFeedSpaceName;
    this.groupsSectionFeedSpaceThumbnail = groupsSectionFeedSpaceThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsSectionFeedSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsSectionFeedSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params. The optional addView
    // then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_groups_section_feed_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsSectionFeedSpaceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The name is looked up before the thumbnail, so when both are missing the error names
      // groupsSectionFeedSpaceName.
      id = R.id.groupsSectionFeedSpaceName;
      TextView groupsSectionFeedSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionFeedSpaceName == null) {
        break missingId;
      }

      id = R.id.groupsSectionFeedSpaceThumbnail;
      ImageView groupsSectionFeedSpaceThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionFeedSpaceThumbnail == null) {
        break missingId;
      }

      return new ItemGroupsSectionFeedSpaceBinding((ConstraintLayout) rootView,
          groupsSectionFeedSpaceName, groupsSectionFeedSpaceThumbnail);
    }
    // getResourceName turns the int id back into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
