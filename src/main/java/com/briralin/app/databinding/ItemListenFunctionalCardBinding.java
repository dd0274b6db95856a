/*
 * Binds a functional listen card: category icon, image, lock and favorite icons, title and
 * duration, all looked up as children of a ConstraintLayout root. inflate builds the layout and
 * defers to bind. bind checks the six ids in order and returns a binding only if each one is
 * found. The root is not exposed as any public field; it is reachable only through getRoot.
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

public final class ItemListenFunctionalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView titleTv;

  private ItemListenFunctionalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull TextView durationTv,
      @NonNull ImageView favoriteIcon, @NonNull ImageView imageIv, @NonNull ImageView lockIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.durationTv = durationTv;
    this.favoriteIcon = favoriteIcon;
    this.imageIv = imageIv;
    this.lockIv = lockIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenFunctionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenFunctionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout params until addView runs.
    View root = inflater.inflate(R.layout.item_listen_functional_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenFunctionalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryIcon;
      // A null from this lookup means the id is absent from the inflated hierarchy and ends the
      // block with id set to it.
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A wrong root type therefore
      // surfaces only when no id is missing.
      return new ItemListenFunctionalCardBinding((ConstraintLayout) rootView, categoryIcon,
          durationTv, favoriteIcon, imageIv, lockIv, titleTv);
    }
    // For example, if only lockIv is missing, the first four checks pass and the message ends with
    // the lockIv entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
