/*
 * Binds the layout_rewards_profile layout, which holds three text views, three ImageViews, a
 * ShapeableImageView and a nested ConstraintLayout inside a ConstraintLayout root. Unlike the
 * other children, containerCl is not looked up: bind takes it to be the root itself, so
 * containerCl and getRoot() return the same object. The remaining eight children are resolved by
 * id in order. The first absent one aborts the binding with a NullPointerException carrying its
 * resource name.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRewardsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final TextView emailTv;

  /**
   * Typed as ConstraintLayout. The assignment at its lookup fails if the layout declares another
   * container class for this id.
   */
  @NonNull
  public final ConstraintLayout nameContainerFl;

  @NonNull
  public final ImageView penIv;

  @NonNull
  public final ImageView plusUserIv;

  @NonNull
  public final ImageView plusUserRing;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so shape-related methods from
   * that class are available on it.
   */
  @NonNull
  public final ShapeableImageView profilePictureIv;

  @NonNull
  public final TextView profilePictureTv;

  @NonNull
  public final TextView rewardsProfileNameTv;

  /**
   * Takes the root twice, once as rootView and once as containerCl. bind passes the same object
   * for both.
   */
  private LayoutRewardsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCl, @NonNull TextView emailTv,
      @NonNull ConstraintLayout nameContainerFl, @NonNull ImageView penIv,
      @NonNull ImageView plusUserIv, @NonNull ImageView plusUserRing,
      @NonNull ShapeableImageView profilePictureIv, @NonNull TextView profilePictureTv,
      @NonNull TextView rewardsProfileNameTv) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.emailTv = emailTv;
    this.nameContainerFl = nameContainerFl;
    this.penIv = penIv;
    this.plusUserIv = plusUserIv;
    this.plusUserRing = plusUserRing;
    this.profilePictureIv = profilePictureIv;
    this.profilePictureTv = profilePictureTv;
    this.rewardsProfileNameTv = rewardsProfileNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching happens in the next step when
    // requested, and that step dereferences the parent.
    View root = inflater.inflate(R.layout.layout_rewards_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardsProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is stored and no lookup made, so this step cannot break out of the block. A root of
      // another class fails here with ClassCastException before any child is searched.
      ConstraintLayout containerCl = (ConstraintLayout) rootView;

      id = R.id.emailTv;
      // The first lookup that can fail. If emailTv is missing, id names it and the seven later
      // lookups are skipped.
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.nameContainerFl;
      ConstraintLayout nameContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (nameContainerFl == null) {
        break missingId;
      }

      id = R.id.penIv;
      ImageView penIv = ViewBindings.findChildViewById(rootView, id);
      if (penIv == null) {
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
      // The assignment casts to ShapeableImageView, so a plain ImageView with this id throws
      // ClassCastException rather than the missing-view error.
      ShapeableImageView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.profilePictureTv;
      TextView profilePictureTv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureTv == null) {
        break missingId;
      }

      id = R.id.rewardsProfileNameTv;
      TextView rewardsProfileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProfileNameTv == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and containerCl end up as the same
      // ConstraintLayout reference.
      return new LayoutRewardsProfileBinding((ConstraintLayout) rootView, containerCl, emailTv,
          nameContainerFl, penIv, plusUserIv, plusUserRing, profilePictureIv, profilePictureTv,
          rewardsProfileNameTv);
    }
    // Only reached by a break. getResourceName turns the failing id into its full name, for
    // example the entry for plusUserRing if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
