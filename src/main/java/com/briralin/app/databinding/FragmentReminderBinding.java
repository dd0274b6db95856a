/*
 * Binds the reminder screen layout to typed fields. inflate builds the view tree from the reminder
 * layout and passes its root to bind, which finds six children by id and reuses the root as
 * parentContainer. A missing child makes bind throw with that child's resource name instead of
 * returning a partly filled binding, so every field of a returned object is non-null. The root
 * must be a CoordinatorLayout for both casts in bind to succeed.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addNewReminderBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final CoordinatorLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentReminderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addNewReminderBtn, @NonNull AppBarLayout appBar,
      @NonNull LottieLoaderView loadingIndicator, @NonNull CoordinatorLayout parentContainer,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addNewReminderBtn = addNewReminderBtn;
    this.appBar = appBar;
    this.loadingIndicator = loadingIndicator;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done by addView below. A null parent with
    // attachToParent true fails at that call with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If both loadingIndicator and toolbar are absent, id is left at
    // loadingIndicator when the block is exited, so only that one is reported.
    missingId: {
      id = R.id.addNewReminderBtn;
      Button addNewReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewReminderBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Casting the root needs no null check and leaves id untouched, since rootView is the
      // argument itself.
      CoordinatorLayout parentContainer = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentReminderBinding((CoordinatorLayout) rootView, addNewReminderBtn, appBar,
          loadingIndicator, parentContainer, recyclerView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
