/*
 * Binds the item_fellowship_request layout, a ConstraintLayout root with accept and decline
 * buttons, a profile picture view and two text views, to typed public fields. inflate produces the
 * view tree, optionally attaches it, and passes it to bind. bind resolves all five children once,
 * and the returned holder keeps those references for as long as the caller holds it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemFellowshipRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ImageButton declineIb;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  @NonNull
  public final TextView wantsToConnectTv;

  private ItemFellowshipRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull ImageButton declineIb, @NonNull TextView nameTv,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView,
      @NonNull TextView wantsToConnectTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.declineIb = declineIb;
    this.nameTv = nameTv;
    this.profilePictureView = profilePictureView;
    this.wantsToConnectTv = wantsToConnectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFellowshipRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params, and the caller attaches the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFellowshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; attaching is left to the optional addView below.
    View root = inflater.inflate(R.layout.item_fellowship_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFellowshipRequestBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The five lookups run in order. For example, if acceptBtn and declineIb resolve but nameTv
      // does not, id is left as R.id.nameTv, profilePictureView and wantsToConnectTv are never
      // searched, and the error names nameTv.
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.declineIb;
      ImageButton declineIb = ViewBindings.findChildViewById(rootView, id);
      if (declineIb == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureWithPlaceholderView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.wantsToConnectTv;
      TextView wantsToConnectTv = ViewBindings.findChildViewById(rootView, id);
      if (wantsToConnectTv == null) {
        break missingId;
      }

      // This line is reached only when all five children are non-null, which is what lets every
      // field be declared @NonNull.
      return new ItemFellowshipRequestBinding((ConstraintLayout) rootView, acceptBtn, declineIb,
          nameTv, profilePictureView, wantsToConnectTv);
    }
    // The message joins the fixed prefix with the package:id/name string returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
