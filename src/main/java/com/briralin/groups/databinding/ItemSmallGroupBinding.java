/*
 * Binds the item_small_group layout to typed references for its ConstraintLayout root and seven
 * children: three TextViews and four ImageViews. Callers either inflate a fresh layout through one
 * of the two inflate overloads, which both end in bind, or pass a view they already inflated
 * straight to bind. bind resolves each child by id, stops at the first one it cannot find and
 * throws. A returned binding therefore has every reference filled, and the final fields are never
 * reassigned afterwards.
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

public final class ItemSmallGroupBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publicGroupIndicatorLabel;

  @NonNull
  public final ImageView smallGroupItemAvatar;

  @NonNull
  public final ImageView smallGroupItemIsMutedIndicator;

  @NonNull
  public final TextView smallGroupItemMemberCount;

  @NonNull
  public final ImageView smallGroupItemRecentActivityIndicator;

  @NonNull
  public final TextView smallGroupItemTitle;

  @NonNull
  public final ImageView smallGroupItemVerifiedCheckmark;

  /**
   * Private, so bind is the only way to build an instance; arguments arrive in the same order as
   * the fields they fill.
   */
  private ItemSmallGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publicGroupIndicatorLabel, @NonNull ImageView smallGroupItemAvatar,
      @NonNull ImageView smallGroupItemIsMutedIndicator, @NonNull TextView smallGroupItemMemberCount,
      @NonNull ImageView smallGroupItemRecentActivityIndicator,
      @NonNull TextView smallGroupItemTitle, @NonNull ImageView smallGroupItemVerifiedCheckmark) {
    this.rootView = rootView;
    this.publicGroupIndicatorLabel = publicGroupIndicatorLabel;
    this.smallGroupItemAvatar = smallGroupItemAvatar;
    this.smallGroupItemIsMutedIndicator = smallGroupItemIsMutedIndicator;
    this.smallGroupItemMemberCount = smallGroupItemMemberCount;
    this.smallGroupItemRecentActivityIndicator = smallGroupItemRecentActivityIndicator;
    this.smallGroupItemTitle = smallGroupItemTitle;
    this.smallGroupItemVerifiedCheckmark = smallGroupItemVerifiedCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout parameters by a
    // parent, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters are built for it;
    // attachment is always passed as false here and done by addView below instead.
    View root = inflater.inflate(R.layout.item_small_group, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.publicGroupIndicatorLabel;
      TextView publicGroupIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicGroupIndicatorLabel == null) {
        break missingId;
      }

      id = R.id.smallGroupItemAvatar;
      ImageView smallGroupItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupItemAvatar == null) {
        break missingId;
      }

      id = R.id.smallGroupItemIsMutedIndicator;
      ImageView smallGroupItemIsMutedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupItemIsMutedIndicator == null) {
        break missingId;
      }

      id = R.id.smallGroupItemMemberCount;
      TextView smallGroupItemMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupItemMemberCount == null) {
        break missingId;
      }

      id = R.id.smallGroupItemRecentActivityIndicator;
      ImageView smallGroupItemRecentActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupItemRecentActivityIndicator == null) {
        break missingId;
      }

      id = R.id.smallGroupItemTitle;
      TextView smallGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupItemTitle == null) {
        break missingId;
      }

      id = R.id.smallGroupItemVerifiedCheckmark;
      ImageView smallGroupItemVerifiedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (smallGroupItemVerifiedCheckmark == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type ends
      // in ClassCastException, not the missing-view error.
      return new ItemSmallGroupBinding((ConstraintLayout) rootView, publicGroupIndicatorLabel,
          smallGroupItemAvatar, smallGroupItemIsMutedIndicator, smallGroupItemMemberCount,
          smallGroupItemRecentActivityIndicator, smallGroupItemTitle,
          smallGroupItemVerifiedCheckmark);
    }
    // Reached only through a break, so id still holds the lookup that failed and the message names
    // the first missing child in lookup order. For example, if only smallGroupItemTitle is absent,
    // the five earlier checks pass and the text ends with that view's full resource name. The
    // local may share the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps the @NonNull promise on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
