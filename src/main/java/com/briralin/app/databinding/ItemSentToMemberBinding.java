/*
 * Binds the item_sent_to_member layout, whose root is a LinearLayout, to typed final fields for
 * its action button, name text, options image button and profile picture view. Both inflate
 * overloads and a direct call to bind end in bind. It looks up every child by ID and builds the
 * instance through the private constructor, so a binding stays tied to the views it found.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemSentToMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton optionsIb;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  private ItemSentToMemberBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull TextView nameTv, @NonNull ImageButton optionsIb,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.nameTv = nameTv;
    this.optionsIb = optionsIb;
    this.profilePictureView = profilePictureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentToMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentToMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Attaching is done by hand below, so bind always receives the
    // inflated root. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sent_to_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentToMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. If nameTv is absent, id still holds R.id.nameTv at the break,
    // optionsIb and profilePictureView are never searched, and the message below names nameTv.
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

      id = R.id.optionsIb;
      ImageButton optionsIb = ViewBindings.findChildViewById(rootView, id);
      if (optionsIb == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureWithPlaceholderView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException for any
      // other root type.
      return new ItemSentToMemberBinding((LinearLayout) rootView, actionBtn, nameTv, optionsIb,
          profilePictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
