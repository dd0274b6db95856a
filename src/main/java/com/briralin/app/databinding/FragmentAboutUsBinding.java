/*
 * Gives typed access to the views of the fragment_about_us layout, so callers do not have to look
 * up each view themselves. Either inflate builds the tree and passes it to bind, or a caller hands
 * an existing tree straight to bind. bind finds each required child by id, wraps the two included
 * button views in their own binding objects, and throws if any view is absent. The resulting
 * object only holds references and keeps no other state.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was actually found.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUsContent;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView allRightsTv;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the nested binding for the included view, not the raw View found by id.
   */
  @NonNull
  public final ViewSettingsButtonArrowBinding contactBtn;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ViewSettingsButtonArrowBinding feedbackBtn;

  @NonNull
  public final ImageView briralinLogo;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAboutUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout aboutUsContent, @NonNull TextView aboutUsTv,
      @NonNull TextView allRightsTv, @NonNull AppBarLayout appBar,
      @NonNull ViewSettingsButtonArrowBinding contactBtn, @NonNull NestedScrollView container,
      @NonNull ViewSettingsButtonArrowBinding feedbackBtn, @NonNull ImageView briralinLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsContent = aboutUsContent;
    this.aboutUsTv = aboutUsTv;
    this.allRightsTv = allRightsTv;
    this.appBar = appBar;
    this.contactBtn = contactBtn;
    this.container = container;
    this.feedbackBtn = feedbackBtn;
    this.briralinLogo = briralinLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With false, the parent only supplies layout params, and
    // inflate returns the layout root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found. For example, if allRightsTv is absent, the block exits with id equal to
    // R.id.allRightsTv, and appBar and the later views are never looked up.
    missingId: {
      id = R.id.about_us_content;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead of reaching the missing-view error.
      ConstraintLayout aboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContent == null) {
        break missingId;
      }

      id = R.id.aboutUsTv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.allRightsTv;
      TextView allRightsTv = ViewBindings.findChildViewById(rootView, id);
      if (allRightsTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      View contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining lookups run.
      ViewSettingsButtonArrowBinding binding_contactBtn = ViewSettingsButtonArrowBinding.bind(contactBtn);

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      View feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }
      ViewSettingsButtonArrowBinding binding_feedbackBtn = ViewSettingsButtonArrowBinding.bind(feedbackBtn);

      id = R.id.briralinLogo;
      ImageView briralinLogo = ViewBindings.findChildViewById(rootView, id);
      if (briralinLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed.
      return new FragmentAboutUsBinding((CoordinatorLayout) rootView, aboutUsContent, aboutUsTv,
          allRightsTv, appBar, binding_contactBtn, container, binding_feedbackBtn, briralinLogo,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
