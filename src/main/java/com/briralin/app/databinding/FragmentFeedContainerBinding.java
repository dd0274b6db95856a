/*
 * Binds the feed container layout. bind resolves each child view by id beneath the root, and the
 * private constructor stores them together with that root. The root is exposed twice: as rootView
 * through getRoot, and as the public container field. Either inflate overload ends in bind, which
 * throws a NullPointerException naming the first missing view instead of returning a partial
 * binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFeedContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind takes it from the root view rather than by id lookup, because
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout feedBetaFeedbackLink;

  @NonNull
  public final ImageView feedBetaFeedbackLinkIcon;

  @NonNull
  public final TextView feedBetaFeedbackLinkText;

  @NonNull
  public final FrameLayout feedContentContainer;

  @NonNull
  public final BriralinToolbar feedToolbar;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  /**
   * Called only by bind once all six looked-up views are non-null, so every public field is usable
   * right after construction.
   */
  private FragmentFeedContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout container,
      @NonNull LinearLayout feedBetaFeedbackLink, @NonNull ImageView feedBetaFeedbackLinkIcon,
      @NonNull TextView feedBetaFeedbackLinkText, @NonNull FrameLayout feedContentContainer,
      @NonNull BriralinToolbar feedToolbar,
      @NonNull InternetConnectionRibbon internetConnectionRibbon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.feedBetaFeedbackLink = feedBetaFeedbackLink;
    this.feedBetaFeedbackLinkIcon = feedBetaFeedbackLinkIcon;
    this.feedBetaFeedbackLinkText = feedBetaFeedbackLinkText;
    this.feedContentContainer = feedContentContainer;
    this.feedToolbar = feedToolbar;
    this.internetConnectionRibbon = internetConnectionRibbon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root that bind needs; when
    // attachToParent is true, the separate addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, and the first null lookup decides the reported id. For example,
   * if feedToolbar and internetConnectionRibbon are both missing, feedToolbar is named.
   */
  @NonNull
  public static FragmentFeedContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs after the appBar check but before the other lookups, so a missing appBar is
      // reported first. A root of another type then fails here with a ClassCastException, before
      // the remaining views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.feedBetaFeedbackLink;
      LinearLayout feedBetaFeedbackLink = ViewBindings.findChildViewById(rootView, id);
      if (feedBetaFeedbackLink == null) {
        break missingId;
      }

      id = R.id.feedBetaFeedbackLinkIcon;
      ImageView feedBetaFeedbackLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedBetaFeedbackLinkIcon == null) {
        break missingId;
      }

      id = R.id.feedBetaFeedbackLinkText;
      TextView feedBetaFeedbackLinkText = ViewBindings.findChildViewById(rootView, id);
      if (feedBetaFeedbackLinkText == null) {
        break missingId;
      }

      id = R.id.feedContentContainer;
      FrameLayout feedContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentContainer == null) {
        break missingId;
      }

      id = R.id.feedToolbar;
      BriralinToolbar feedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedToolbar == null) {
        break missingId;
      }

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      // Casts the root a second time, yielding the same object as container, so rootView and
      // container stay identical.
      return new FragmentFeedContainerBinding((ConstraintLayout) rootView, appBar, container,
          feedBetaFeedbackLink, feedBetaFeedbackLinkIcon, feedBetaFeedbackLinkText,
          feedContentContainer, feedToolbar, internetConnectionRibbon);
    }
    // Maps the id that caused the exit back to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
