/*
 * Binds the item_fellowship_my_fellowship layout, a ConstraintLayout root with a name text view,
 * an options image button and a profile picture view, to typed public fields. The inflate
 * overloads inflate the layout, optionally attach it, then call bind. bind resolves the three
 * children in order and either returns a complete holder or throws, naming the first child it
 * could not find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ItemFellowshipMyFellowshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton optionsIb;

  @NonNull
  public final ProfilePictureWithPlaceholderView profilePictureView;

  private ItemFellowshipMyFellowshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull ImageButton optionsIb,
      @NonNull ProfilePictureWithPlaceholderView profilePictureView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.optionsIb = optionsIb;
    this.profilePictureView = profilePictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFellowshipMyFellowshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no layout params from a container; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFellowshipMyFellowshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fellowship_my_fellowship, parent, false);
    // The root is added to the parent only after inflation, so parent must be non-null whenever
    // this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFellowshipMyFellowshipBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order (nameTv, optionsIb, then profilePictureView), and the first
      // null stops the rest.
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

      // The cast to ConstraintLayout happens last, so a root of another type throws
      // ClassCastException even when all children are present.
      return new ItemFellowshipMyFellowshipBinding((ConstraintLayout) rootView, nameTv, optionsIb,
          profilePictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
