/*
 * Binds the fragment_profile_edit layout: the name input, the profile picture image, frame and
 * label, two plus-user image views, the save button and the toolbar. Inflation funnels into bind,
 * which resolves eight views and builds the binding only if none is missing. Callers then read the
 * public final fields and use getRoot as the fragment's view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_profile_edit, each looked up once by id.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type comes from the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageView plusUserIv;

  @NonNull
  public final ImageView plusUserRing;

  @NonNull
  public final ShapeableImageView profilePictureIv;

  @NonNull
  public final FrameLayout profilePictureLayout;

  @NonNull
  public final TextView profilePictureTv;

  @NonNull
  public final IndeterminateProgressButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after each view has been found, so none of these fields is ever null.
   */
  private FragmentProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull ImageView plusUserIv,
      @NonNull ImageView plusUserRing, @NonNull ShapeableImageView profilePictureIv,
      @NonNull FrameLayout profilePictureLayout, @NonNull TextView profilePictureTv,
      @NonNull IndeterminateProgressButton saveBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.plusUserIv = plusUserIv;
    this.plusUserRing = plusUserRing;
    this.profilePictureIv = profilePictureIv;
    this.profilePictureLayout = profilePictureLayout;
    this.profilePictureTv = profilePictureTv;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; attaching, if
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // A null lookup breaks out of this block, leaving id at the missing view's id for the message
    // built after it.
    missingId: {
      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.plusUserIv;
      ImageView plusUserIv = ViewBindings.findChildViewById(rootView, id);
      if (plusUserIv == null) {
        break missingId;
      }

      id = R.id.plusUserRing;
      ImageView plusUserRing = ViewBindings.findChildViewById(rootView, id);
      if (plusUserRing == null) {
        break missingId;
      }

      id = R.id.profilePictureIv;
      ShapeableImageView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.profilePictureLayout;
      FrameLayout profilePictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureLayout == null) {
        break missingId;
      }

      id = R.id.profilePictureTv;
      TextView profilePictureTv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureTv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      // The view under saveBtn's id must be an IndeterminateProgressButton; any other class makes
      // this assignment throw ClassCastException.
      IndeterminateProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentProfileEditBinding((ConstraintLayout) rootView, nameInput, plusUserIv,
          plusUserRing, profilePictureIv, profilePictureLayout, profilePictureTv, saveBtn, toolbar);
    }
    // Example: if profilePictureTv is missing while the first five lookups succeed, id holds
    // R.id.profilePictureTv and the message ends in id/profilePictureTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
