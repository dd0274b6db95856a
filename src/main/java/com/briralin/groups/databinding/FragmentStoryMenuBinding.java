/*
 * Binds the fragment_story_menu layout, which holds two actions, delete and report, each a
 * ConstraintLayout with an icon and a text view. inflate creates the tree and calls bind. bind
 * finds the six children by id in order and builds the binding only if all are present; otherwise
 * it throws a NullPointerException with the missing id's resource name.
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

public final class FragmentStoryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deleteAction;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ConstraintLayout reportAction;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView reportTv;

  /**
   * Only bind invokes this, passing six children that it checked for null first.
   */
  private FragmentStoryMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteAction, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteTv, @NonNull ConstraintLayout reportAction,
      @NonNull ImageView reportIcon, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.deleteIcon = deleteIcon;
    this.deleteTv = deleteTv;
    this.reportAction = reportAction;
    this.reportIcon = reportIcon;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the menu root instead of parent. parent, if
    // non-null, just provides LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_story_menu, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with deleteAction and deleteIcon present but deleteTv absent, id is R.id.deleteTv
    // when the third check breaks, and the report views are never looked up.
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

      id = R.id.reportAction;
      ConstraintLayout reportAction = ViewBindings.findChildViewById(rootView, id);
      if (reportAction == null) {
        break missingId;
      }

      id = R.id.reportIcon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.reportTv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, even after all six
      // lookups succeeded.
      return new FragmentStoryMenuBinding((ConstraintLayout) rootView, deleteAction, deleteIcon,
          deleteTv, reportAction, reportIcon, reportTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
