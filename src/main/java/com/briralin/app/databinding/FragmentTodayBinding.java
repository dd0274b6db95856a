/*
 * Binds the fragment_today layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which finds six required descendants by id and passes them to the private constructor.
 * Unlike the other fields, container is never looked up; it is the root view itself, so container
 * and getRoot return the same object. A missing id makes bind throw with that id's resource name.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.offline.OfflineView;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the same object as rootView, not a separate child view; see bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final RecyclerView todayContentRecyclerView;

  @NonNull
  public final BriralinToolbar todayToolbar;

  /**
   * Called only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private FragmentTodayBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout container,
      @NonNull InternetConnectionRibbon internetConnectionRibbon,
      @NonNull LottieLoaderView loadingIndicator, @NonNull OfflineView offlineView,
      @NonNull RecyclerView todayContentRecyclerView, @NonNull BriralinToolbar todayToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
    this.todayContentRecyclerView = todayContentRecyclerView;
    this.todayToolbar = todayToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned; the
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    // addView is called on parent only when asked to attach, so a null parent works only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after a break can name it.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused as container, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout. id is left unchanged, so a later
      // failure still reports the right id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.todayContentRecyclerView;
      RecyclerView todayContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.todayToolbar;
      BriralinToolbar todayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (todayToolbar == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the root and once more, already cast, as
      // container.
      return new FragmentTodayBinding((ConstraintLayout) rootView, appBar, container,
          internetConnectionRibbon, loadingIndicator, offlineView, todayContentRecyclerView,
          todayToolbar);
    }
    // Reached only through a break; the numeric id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
