/*
 * Binds a disabled gamification action layout to its action text, image and title views under a
 * ConstraintLayout root. inflate builds a separate root from the layout, adds it to parent only
 * when asked, and passes that root to bind. bind looks up actionTv, imageIv and titleTv in order
 * before casting the root.
 */
package com.briralin.core_ui.databinding;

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

import com.briralin.core_ui.R;

public final class ViewGamificationDisabledActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private ViewGamificationDisabledActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTv, @NonNull ImageView imageIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGamificationDisabledActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and its layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGamificationDisabledActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so inflate returns the new root rather than parent,
    // and bind searches only the inflated tree.
    View root = inflater.inflate(R.layout.view_gamification_disabled_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamificationDisabledActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id tracks the current lookup; e.g. when actionTv and imageIv resolve but titleTv does not,
    // the break leaves R.id.titleTv in id and the message reports its resource name.
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewGamificationDisabledActionBinding((ConstraintLayout) rootView, actionTv,
          imageIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
