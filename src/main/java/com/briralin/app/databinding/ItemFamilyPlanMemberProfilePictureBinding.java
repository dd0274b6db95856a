/*
 * Binds the item_family_plan_member_profile_picture layout, whose ConstraintLayout root contains
 * an ImageView and a ProfilePictureWithPlaceholderView, into one holder. The inflate methods build
 * the tree and pass the root to bind. bind checks the ImageView first and the profile picture
 * second, and throws if either is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemFamilyPlanMemberProfilePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView familyPlanMemberPlusIndicator;

  /**
   * The lookup in bind assigns straight to this type, so the view at this id must be a
   * ProfilePictureWithPlaceholderView or a subclass.
   */
  @NonNull
  public final ProfilePictureWithPlaceholderView familyPlanMemberProfilePicture;

  private ItemFamilyPlanMemberProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView familyPlanMemberPlusIndicator,
      @NonNull ProfilePictureWithPlaceholderView familyPlanMemberProfilePicture) {
    this.rootView = rootView;
    this.familyPlanMemberPlusIndicator = familyPlanMemberPlusIndicator;
    this.familyPlanMemberProfilePicture = familyPlanMemberProfilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyPlanMemberProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyPlanMemberProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done only by the addView
    // call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_family_plan_member_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyPlanMemberProfilePictureBinding bind(@NonNull View rootView) {
    int id;
    // If familyPlanMemberPlusIndicator is missing, the profile picture is never looked up. A
    // layout missing both therefore reports only familyPlanMemberPlusIndicator.
    missingId: {
      id = R.id.familyPlanMemberPlusIndicator;
      ImageView familyPlanMemberPlusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanMemberPlusIndicator == null) {
        break missingId;
      }

      id = R.id.familyPlanMemberProfilePicture;
      ProfilePictureWithPlaceholderView familyPlanMemberProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanMemberProfilePicture == null) {
        break missingId;
      }

      // Both children were found. The root is cast unchecked, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ItemFamilyPlanMemberProfilePictureBinding((ConstraintLayout) rootView,
          familyPlanMemberPlusIndicator, familyPlanMemberProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
