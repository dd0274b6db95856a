/*
 * Binds the course opt-in promo item layout. It inflates the layout or accepts a root, then finds
 * the button, expand button, heading, image, listen icon and subheading by ID. These are held in
 * final public fields for callers to fill and wire up. Both inflate overloads end in bind, so no
 * instance exists without all six views, and the one-argument form leaves the root detached. A
 * missing view stops the lookup at once with a NullPointerException naming that view's resource.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

/**
 * The constructor is private, so bind is the only way to get an instance. getRoot returns the same
 * ConstraintLayout that was passed to bind.
 */
public final class ItemGroupsCourseOptInPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button groupsCoursePromoButton;

  @NonNull
  public final ImageView groupsCoursePromoExpandButton;

  @NonNull
  public final TextView groupsCoursePromoHeading;

  @NonNull
  public final ImageView groupsCoursePromoImage;

  @NonNull
  public final ImageView groupsCoursePromoListenIcon;

  @NonNull
  public final TextView groupsCoursePromoSubheading;

  private ItemGroupsCourseOptInPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button groupsCoursePromoButton, @NonNull ImageView groupsCoursePromoExpandButton,
      @NonNull TextView groupsCoursePromoHeading, @NonNull ImageView groupsCoursePromoImage,
      @NonNull ImageView groupsCoursePromoListenIcon,
      @NonNull TextView groupsCoursePromoSubheading) {
    this.rootView = rootView;
    this.groupsCoursePromoButton = groupsCoursePromoButton;
    this.groupsCoursePromoExpandButton = groupsCoursePromoExpandButton;
    this.groupsCoursePromoHeading = groupsCoursePromoHeading;
    this.groupsCoursePromoImage = groupsCoursePromoImage;
    this.groupsCoursePromoListenIcon = groupsCoursePromoListenIcon;
    this.groupsCoursePromoSubheading = groupsCoursePromoSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsCourseOptInPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsCourseOptInPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens solely
    // through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_groups_course_opt_in_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsCourseOptInPromoBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order: button, expand button, heading, image, listen icon, then
    // subheading. The first null breaks out, so only the earliest missing ID is reported even if
    // several are absent.
    missingId: {
      id = R.id.groupsCoursePromoButton;
      Button groupsCoursePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsCoursePromoButton == null) {
        break missingId;
      }

      id = R.id.groupsCoursePromoExpandButton;
      ImageView groupsCoursePromoExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsCoursePromoExpandButton == null) {
        break missingId;
      }

      id = R.id.groupsCoursePromoHeading;
      TextView groupsCoursePromoHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupsCoursePromoHeading == null) {
        break missingId;
      }

      id = R.id.groupsCoursePromoImage;
      ImageView groupsCoursePromoImage = ViewBindings.findChildViewById(rootView, id);
      if (groupsCoursePromoImage == null) {
        break missingId;
      }

      id = R.id.groupsCoursePromoListenIcon;
      ImageView groupsCoursePromoListenIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupsCoursePromoListenIcon == null) {
        break missingId;
      }

      id = R.id.groupsCoursePromoSubheading;
      TextView groupsCoursePromoSubheading = ViewBindings.findChildViewById(rootView, id);
      if (groupsCoursePromoSubheading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemGroupsCourseOptInPromoBinding((ConstraintLayout) rootView,
          groupsCoursePromoButton, groupsCoursePromoExpandButton, groupsCoursePromoHeading,
          groupsCoursePromoImage, groupsCoursePromoListenIcon, groupsCoursePromoSubheading);
    }
    // For example, if only the subheading is missing, id was last set to
    // R.id.groupsCoursePromoSubheading and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
