/*
 * Binds the course opt-in group chooser item layout to typed fields. It inflates the layout or
 * takes an already inflated root, then finds the avatar, selected indicator, selected overlay and
 * title views by ID. The views are kept in an immutable holder. Both inflate overloads end in
 * bind, so every instance has passed the same lookup, and the one-argument inflate leaves the root
 * detached. bind stops with a NullPointerException naming the first absent view, so a layout
 * missing any of the four IDs never yields a half-filled binding.
 */
package com.briralin.groups.databinding;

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

import com.briralin.groups.R;

/**
 * The constructor is private, so an instance comes only from bind, and every field is final and
 * set once.
 */
public final class ItemCourseOptInGroupsChooserGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseOptInGroupsChooserGroupAvatar;

  @NonNull
  public final ImageView courseOptInGroupsChooserGroupSelectedIndicator;

  @NonNull
  public final ImageView courseOptInGroupsChooserGroupSelectedOverlay;

  @NonNull
  public final TextView courseOptInGroupsChooserGroupTitle;

  private ItemCourseOptInGroupsChooserGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseOptInGroupsChooserGroupAvatar,
      @NonNull ImageView courseOptInGroupsChooserGroupSelectedIndicator,
      @NonNull ImageView courseOptInGroupsChooserGroupSelectedOverlay,
      @NonNull TextView courseOptInGroupsChooserGroupTitle) {
    this.rootView = rootView;
    this.courseOptInGroupsChooserGroupAvatar = courseOptInGroupsChooserGroupAvatar;
    this.courseOptInGroupsChooserGroupSelectedIndicator = courseOptInGroupsChooserGroupSelectedIndicator;
    this.courseOptInGroupsChooserGroupSelectedOverlay = courseOptInGroupsChooserGroupSelectedOverlay;
    this.courseOptInGroupsChooserGroupTitle = courseOptInGroupsChooserGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOptInGroupsChooserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOptInGroupsChooserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for its layout params, but attaching is always false there
    // and is done by addView instead. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_opt_in_groups_chooser_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOptInGroupsChooserGroupBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below. When all
    // four views are found, the return leaves the method and the throw is never reached.
    missingId: {
      id = R.id.courseOptInGroupsChooserGroupAvatar;
      ImageView courseOptInGroupsChooserGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (courseOptInGroupsChooserGroupAvatar == null) {
        break missingId;
      }

      id = R.id.courseOptInGroupsChooserGroupSelectedIndicator;
      ImageView courseOptInGroupsChooserGroupSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (courseOptInGroupsChooserGroupSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.courseOptInGroupsChooserGroupSelectedOverlay;
      ImageView courseOptInGroupsChooserGroupSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (courseOptInGroupsChooserGroupSelectedOverlay == null) {
        break missingId;
      }

      id = R.id.courseOptInGroupsChooserGroupTitle;
      TextView courseOptInGroupsChooserGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseOptInGroupsChooserGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is given a view from another layout.
      return new ItemCourseOptInGroupsChooserGroupBinding((ConstraintLayout) rootView,
          courseOptInGroupsChooserGroupAvatar, courseOptInGroupsChooserGroupSelectedIndicator,
          courseOptInGroupsChooserGroupSelectedOverlay, courseOptInGroupsChooserGroupTitle);
    }
    // Example: if the avatar and indicator are found but the overlay is not, id still holds the
    // overlay's ID, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
