/*
 * Binds view_toolbar_workflow, whose AppBarLayout root holds a Toolbar and a title TextView. The
 * inflate overloads inflate the layout and pass the root to bind. bind casts the root, looks up
 * the two children by id in a fixed order, and throws naming the first id not found.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewToolbarWorkflowBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same AppBarLayout as rootView, exposed under its layout id.
   */
  @NonNull
  public final AppBarLayout createGroupNameToolbarAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ViewToolbarWorkflowBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout createGroupNameToolbarAppBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createGroupNameToolbarAppBar = createGroupNameToolbarAppBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView only when attachToParent is true; a null parent combined
    // with true throws there.
    View root = inflater.inflate(R.layout.view_toolbar_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarWorkflowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, so a root that is not an AppBarLayout
      // throws ClassCastException before any id is checked.
      AppBarLayout createGroupNameToolbarAppBar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      // The local's type is the androidx.appcompat Toolbar, so a view with this id of an unrelated
      // class fails with ClassCastException at this assignment rather than returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarWorkflowBinding((AppBarLayout) rootView, createGroupNameToolbarAppBar,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
