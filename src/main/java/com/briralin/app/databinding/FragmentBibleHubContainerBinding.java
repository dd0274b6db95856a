/*
 * Binds the Bible hub container screen: an AppBarLayout, a Toolbar and its title text, a
 * FragmentContainerView, and a LottieLoaderView used as the loading indicator. inflate builds the
 * layout, and bind finds these five views below the ConstraintLayout root. bind returns a binding
 * only when all five are present; a missing id stops binding with a NullPointerException naming
 * that id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_bible_hub_container, each looked up once by id.
 */
public final class FragmentBibleHubContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The container view is bound only as a view; any fragments it holds are not reached through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView bibleHubNavHostFragment;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentBibleHubContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView bibleHubNavHostFragment,
      @NonNull LottieLoaderView loadingIndicator, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bibleHubNavHostFragment = bibleHubNavHostFragment;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attachToRoot always false. Attaching is done by addView
   * here, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentBibleHubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_hub_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubContainerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Lookups run in this order: appBarLayout, bibleHubNavHostFragment, loadingIndicator, toolbar,
    // toolbarTitle. The toolbar and its title are searched across the whole tree under the root,
    // not only inside appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bibleHubNavHostFragment;
      FragmentContainerView bibleHubNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubNavHostFragment == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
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

      // Reached only after all five lookups returned non-null, so every field of the binding is
      // set.
      return new FragmentBibleHubContainerBinding((ConstraintLayout) rootView, appBarLayout,
          bibleHubNavHostFragment, loadingIndicator, toolbar, toolbarTitle);
    }
    // If toolbarTitle alone is absent, the four earlier lookups succeed and this line reports the
    // name of R.id.toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
