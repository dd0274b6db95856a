/*
 * Binds the item_groups_section_error_feed layout, a ConstraintLayout root with an error message
 * text view and a retry image view, to typed fields. bind looks up the two children and takes the
 * root itself as a third field. The holder therefore exposes the root twice: through getRoot and
 * through groupsSectionFeedSpaces.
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

public final class ItemGroupsSectionErrorFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupsSectionErrorFeedMessage;

  @NonNull
  public final ImageView groupsSectionErrorFeedRetryAction;

  /**
   * This is the same object as rootView, not a separate child, so changes through either reference
   * affect the same layout.
   */
  @NonNull
  public final ConstraintLayout groupsSectionFeedSpaces;

  private ItemGroupsSectionErrorFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupsSectionErrorFeedMessage,
      @NonNull ImageView groupsSectionErrorFeedRetryAction,
      @NonNull ConstraintLayout groupsSectionFeedSpaces) {
    this.rootView = rootView;
    this.groupsSectionErrorFeedMessage = groupsSectionErrorFeedMessage;
    this.groupsSectionErrorFeedRetryAction = groupsSectionErrorFeedRetryAction;
    this.groupsSectionFeedSpaces = groupsSectionFeedSpaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsSectionErrorFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsSectionErrorFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_groups_section_error_feed, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsSectionErrorFeedBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.groupsSectionErrorFeedMessage;
      TextView groupsSectionErrorFeedMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionErrorFeedMessage == null) {
        break missingId;
      }

      id = R.id.groupsSectionErrorFeedRetryAction;
      ImageView groupsSectionErrorFeedRetryAction = ViewBindings.findChildViewById(rootView, id);
      if (groupsSectionErrorFeedRetryAction == null) {
        break missingId;
      }

      // This field is taken from the root rather than looked up, because findChildViewById
      // searches only below the root and would return null for the root's own id. As a result,
      // this field can never be the missing one.
      ConstraintLayout groupsSectionFeedSpaces = (ConstraintLayout) rootView;

      return new ItemGroupsSectionErrorFeedBinding((ConstraintLayout) rootView,
          groupsSectionErrorFeedMessage, groupsSectionErrorFeedRetryAction,
          groupsSectionFeedSpaces);
    }
    // Only the message id or the retry id can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
