/*
 * Binds the item_groups_promo_group layout, a ConstraintLayout root with an avatar image view and
 * a title text view, to typed fields. Both inflate methods funnel into bind. bind looks up the two
 * children below the root and either returns the holder or throws, naming the missing child.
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

public final class ItemGroupsPromoGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupsPromoGroupAvatar;

  @NonNull
  public final TextView groupsPromoGroupTitle;

  private ItemGroupsPromoGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupsPromoGroupAvatar, @NonNull TextView groupsPromoGroupTitle) {
    this.rootView = rootView;
    this.groupsPromoGroupAvatar = groupsPromoGroupAvatar;
    this.groupsPromoGroupTitle = groupsPromoGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsPromoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsPromoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_groups_promo_group, parent, false);
    // parent is dereferenced only here, so null is acceptable when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsPromoGroupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The search covers descendants only; the root itself is never matched, even if it carried
      // this id.
      id = R.id.groupsPromoGroupAvatar;
      ImageView groupsPromoGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoGroupAvatar == null) {
        break missingId;
      }

      id = R.id.groupsPromoGroupTitle;
      TextView groupsPromoGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupsPromoGroupTitle == null) {
        break missingId;
      }

      // Both children are non-null here, but the cast to ConstraintLayout can still throw
      // ClassCastException for a root of another type.
      return new ItemGroupsPromoGroupBinding((ConstraintLayout) rootView, groupsPromoGroupAvatar,
          groupsPromoGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
