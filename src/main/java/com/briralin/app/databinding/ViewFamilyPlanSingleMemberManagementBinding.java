/*
 * Binds the layout for managing one member: contact text, nickname text, a profile picture view
 * with a placeholder, and a remove-action image. Its children are inflated straight into the
 * parent given by the caller. Bind then looks each one up under that parent in a fixed order and
 * stops at the first that is absent, throwing with its resource name. The parent becomes the
 * binding's root.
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
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ViewFamilyPlanSingleMemberManagementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the contact line and nickname as separate text views; bind looks up the contact info
   * first.
   */
  @NonNull
  public final TextView familyPlanSingleMemberManagementContactInfo;

  @NonNull
  public final TextView familyPlanSingleMemberManagementNickname;

  /**
   * The type comes from the core UI module; bind's lookup is cast to it, so a view with this ID
   * that has another class throws ClassCastException.
   */
  @NonNull
  public final ProfilePictureWithPlaceholderView familyPlanSingleMemberManagementProfilePicture;

  /**
   * A plain ImageView for the remove action; any click handling is set by callers, not here.
   */
  @NonNull
  public final ImageView familyPlanSingleMemberManagementRemoveAction;

  private ViewFamilyPlanSingleMemberManagementBinding(@NonNull View rootView,
      @NonNull TextView familyPlanSingleMemberManagementContactInfo,
      @NonNull TextView familyPlanSingleMemberManagementNickname,
      @NonNull ProfilePictureWithPlaceholderView familyPlanSingleMemberManagementProfilePicture,
      @NonNull ImageView familyPlanSingleMemberManagementRemoveAction) {
    this.rootView = rootView;
    this.familyPlanSingleMemberManagementContactInfo = familyPlanSingleMemberManagementContactInfo;
    this.familyPlanSingleMemberManagementNickname = familyPlanSingleMemberManagementNickname;
    this.familyPlanSingleMemberManagementProfilePicture = familyPlanSingleMemberManagementProfilePicture;
    this.familyPlanSingleMemberManagementRemoveAction = familyPlanSingleMemberManagementRemoveAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyPlanSingleMemberManagementBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails at once with the argument's name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the four children to parent; the returned view is ignored, and parent is what gets
    // bound.
    inflater.inflate(R.layout.view_family_plan_single_member_management, parent);
    return ViewFamilyPlanSingleMemberManagementBinding.bind(parent);
  }

  @NonNull
  public static ViewFamilyPlanSingleMemberManagementBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // The order contact info, nickname, picture, remove action decides which ID is reported when
      // several are missing.
      id = R.id.familyPlanSingleMemberManagementContactInfo;
      TextView familyPlanSingleMemberManagementContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanSingleMemberManagementContactInfo == null) {
        break missingId;
      }

      id = R.id.familyPlanSingleMemberManagementNickname;
      TextView familyPlanSingleMemberManagementNickname = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanSingleMemberManagementNickname == null) {
        break missingId;
      }

      id = R.id.familyPlanSingleMemberManagementProfilePicture;
      // The local variable's type makes the generic lookup cast to the custom picture view.
      ProfilePictureWithPlaceholderView familyPlanSingleMemberManagementProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanSingleMemberManagementProfilePicture == null) {
        break missingId;
      }

      id = R.id.familyPlanSingleMemberManagementRemoveAction;
      ImageView familyPlanSingleMemberManagementRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (familyPlanSingleMemberManagementRemoveAction == null) {
        break missingId;
      }

      // Only reached when all four views were found, so every public field is non-null.
      return new ViewFamilyPlanSingleMemberManagementBinding(rootView,
          familyPlanSingleMemberManagementContactInfo, familyPlanSingleMemberManagementNickname,
          familyPlanSingleMemberManagementProfilePicture,
          familyPlanSingleMemberManagementRemoveAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id variable holds the last ID tried, which is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
