/*
 * Binds the refer-a-friend layout to typed fields for its nine views. inflate builds the view tree
 * and passes its root to bind, which resolves eight of them by id in declaration order. The ninth,
 * motionLayout, is taken as the root itself. Any lookup that comes back null stops binding and
 * raises an exception naming that id, so a binding object exists only when every field is filled.
 * All fields are final and set once in the private constructor.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentReferAFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetBg;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final TextView copyInviteTv;

  @NonNull
  public final Guideline discipleGuideline;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final Button inviteFriendsBtn;

  /**
   * Holds the same object as rootView; bind fills both from the root view rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FragmentReferAFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetBg, @NonNull ImageButton closeIb, @NonNull TextView copyInviteTv,
      @NonNull Guideline discipleGuideline, @NonNull ImageView heroImage,
      @NonNull Button inviteFriendsBtn, @NonNull ConstraintLayout motionLayout,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetBg = bottomSheetBg;
    this.closeIb = closeIb;
    this.copyInviteTv = copyInviteTv;
    this.discipleGuideline = discipleGuideline;
    this.heroImage = heroImage;
    this.inviteFriendsBtn = inviteFriendsBtn;
    this.motionLayout = motionLayout;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself: parent only contributes layout params, and
    // addView below does the attaching. That call throws NullPointerException if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, and the first null leaves id at that view. For example, a layout
    // lacking both heroImage and titleTv reports heroImage, since titleTv is never reached.
    missingId: {
      id = R.id.bottomSheetBg;
      View bottomSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBg == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.copyInviteTv;
      TextView copyInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (copyInviteTv == null) {
        break missingId;
      }

      id = R.id.discipleGuideline;
      Guideline discipleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (discipleGuideline == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.inviteFriendsBtn;
      Button inviteFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsBtn == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the motion layout, so this step cannot fail and
      // does not change id.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentReferAFriendBinding((ConstraintLayout) rootView, bottomSheetBg, closeIb,
          copyInviteTv, discipleGuideline, heroImage, inviteFriendsBtn, motionLayout, subtitleTv,
          titleTv);
    }
    // getResourceName turns the int id into its full resource name for the message; this line is
    // reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
