/*
 * Binds the three views of the fragment_space_menu layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind finds each
 * view by id and throws on the first one that is missing, and otherwise returns a binding in which
 * every field is set.
 */
package com.briralin.groups.databinding;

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

import com.briralin.groups.R;

public final class FragmentSpaceMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deleteAction;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTv;

  private FragmentSpaceMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteAction, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.deleteIcon = deleteIcon;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. If attachToParent is true, the root
    // is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in order, and each one sets id first. If both deleteIcon and deleteTv are
    // missing, the block exits at the deleteIcon check and only that id is reported.
    missingId: {
      id = R.id.deleteAction;
      ConstraintLayout deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSpaceMenuBinding((ConstraintLayout) rootView, deleteAction, deleteIcon,
          deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
