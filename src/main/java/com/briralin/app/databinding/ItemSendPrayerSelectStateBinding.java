/*
 * Binds the item_send_prayer_select_state layout, which has the same action button, name text and
 * profile picture as the invite-state item but no contact info view. inflate produces the tree and
 * hands it to bind, which looks up the three children by id and builds the binding, or throws
 * naming the first one it could not find.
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

public final class ItemSendPrayerSelectStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  private ItemSendPrayerSelectStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionBtn, @NonNull TextView nameTv,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.nameTv = nameTv;
    this.profilePictureView = profilePictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPrayerSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is given, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPrayerSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.item_send_prayer_select_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPrayerSelectStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // After a break, id holds the one lookup that failed; if only profilePictureView is absent,
    // the exception names its id after both earlier lookups succeed.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      // The cast requires a ConstraintLayout root; other view types throw ClassCastException.
      return new ItemSendPrayerSelectStateBinding((ConstraintLayout) rootView, actionBtn, nameTv,
          profilePictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
