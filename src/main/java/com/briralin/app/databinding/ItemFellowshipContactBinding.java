/*
 * Binds the item_fellowship_contact layout, a ConstraintLayout root with an action button, two
 * text views and a profile picture view, to typed public fields. Inflation routes through bind,
 * which resolves every child once. The holder is then the single access point to those views, and
 * getRoot returns the top-level view to add to a hierarchy.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemFellowshipContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView contactInfoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  private ItemFellowshipContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionBtn, @NonNull TextView contactInfoTv, @NonNull TextView nameTv,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.contactInfoTv = contactInfoTv;
    this.nameTv = nameTv;
    this.profilePictureView = profilePictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFellowshipContactBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes a null parent and no attach, so the result is detached and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFellowshipContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fellowship_contact, parent, false);
    // A true value with a null parent would throw on addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFellowshipContactBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself. It returns null when nothing matches, and that null triggers the
      // break.
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.contactInfoTv;
      TextView contactInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTv == null) {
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

      return new ItemFellowshipContactBinding((ConstraintLayout) rootView, actionBtn, contactInfoTv,
          nameTv, profilePictureView);
    }
    // getResourceName gives a package:id/name string, so a missing contactInfoTv produces a
    // message ending in id/contactInfoTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
