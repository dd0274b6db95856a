/*
 * Binds a group of four frame slots that is inflated directly into a caller's parent. Inflation
 * first adds the children to the parent, then bind fetches each slot by ID in the order one to
 * four. Only when all four exist does it build the holder; otherwise it throws, naming the first
 * ID missing. The parent serves as the root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewFamilyPlanMemberProfilePicturesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The four slots are separate fields with fixed IDs, so a layout with more or fewer slots needs
   * matching changes here and in bind.
   */
  @NonNull
  public final FrameLayout familyPlanMemberItem1;

  @NonNull
  public final FrameLayout familyPlanMemberItem2;

  @NonNull
  public final FrameLayout familyPlanMemberItem3;

  @NonNull
  public final FrameLayout familyPlanMemberItem4;

  private ViewFamilyPlanMemberProfilePicturesBinding(@NonNull View rootView,
      @NonNull FrameLayout familyPlanMemberItem1, @NonNull FrameLayout familyPlanMemberItem2,
      @NonNull FrameLayout familyPlanMemberItem3, @NonNull FrameLayout familyPlanMemberItem4) {
    this.rootView = rootView;
    this.familyPlanMemberItem1 = familyPlanMemberItem1;
    this.familyPlanMemberItem2 = familyPlanMemberItem2;
    this.familyPlanMemberItem3 = familyPlanMemberItem3;
    this.familyPlanMemberItem4 = familyPlanMemberItem4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyPlanMemberProfilePicturesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required, because the children are attached to it and then found through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent and leaves them there; bind then searches the
    // parent.
    inflater.inflate(R.layout.view_family_plan_member_profile_pictures, parent);
    return ViewFamilyPlanMemberProfilePicturesBinding.bind(parent);
  }

  @NonNull
  public static ViewFamilyPlanMemberProfilePicturesBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // The lookups run in order, so if slots two and four are both missing, the error names
      // item2.
      id = R.id.familyPlanMemberItem1;
      FrameLayout familyPlanMemberItem1 = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanMemberItem1 == null) {
        break missingId;
      }

      id = R.id.familyPlanMemberItem2;
      FrameLayout familyPlanMemberItem2 = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanMemberItem2 == null) {
        break missingId;
      }

      id = R.id.familyPlanMemberItem3;
      FrameLayout familyPlanMemberItem3 = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanMemberItem3 == null) {
        break missingId;
      }

      id = R.id.familyPlanMemberItem4;
      FrameLayout familyPlanMemberItem4 = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanMemberItem4 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so no field is ever null.
      return new ViewFamilyPlanMemberProfilePicturesBinding(rootView, familyPlanMemberItem1,
          familyPlanMemberItem2, familyPlanMemberItem3, familyPlanMemberItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
