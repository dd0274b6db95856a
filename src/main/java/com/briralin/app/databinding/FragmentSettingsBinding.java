/*
 * Binds the settings screen layout to typed fields for its app bar, toolbar, scroll container,
 * menu list, version text, loading indicator, and delete-account and sign-out buttons. inflate
 * creates the view tree and hands its root to bind, which resolves all eight views by id in field
 * order before constructing the binding. A missing view aborts binding with an exception carrying
 * its resource name, so a returned binding has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final Button buttonSignOut;

  /**
   * Found by id as a child of the root; the root itself is kept separately in rootView.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final RecyclerView menuItemsRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button buttonDeleteAccount,
      @NonNull Button buttonSignOut, @NonNull NestedScrollView container,
      @NonNull LottieLoaderView loadingIndicator, @NonNull RecyclerView menuItemsRv,
      @NonNull Toolbar toolbar, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonSignOut = buttonSignOut;
    this.container = container;
    this.loadingIndicator = loadingIndicator;
    this.menuItemsRv = menuItemsRv;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so breaking out reports the first gap in field order. A layout
    // without menuItemsRv and versionTv reports menuItemsRv, and versionTv is not checked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The two button fields map to underscore ids, button_delete_account and button_sign_out, so
      // renaming those ids in the layout means changing these lookups too.
      id = R.id.button_delete_account;
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_sign_out;
      Button buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.menuItemsRv;
      RecyclerView menuItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a CoordinatorLayout; otherwise
      // ClassCastException is thrown after all eight lookups succeed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, appBar, buttonDeleteAccount,
          buttonSignOut, container, loadingIndicator, menuItemsRv, toolbar, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
