/*
 * Turns the no more stories layout into typed fields: an app bar, a close image, an emoji text, a
 * heading and a progress button. inflate builds the view tree and passes its root to bind. bind
 * checks the five children by id in a fixed order and throws, naming the first absent one. Only
 * when all are present does it create the binding, so no field is ever null.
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

import com.briralin.core_ui.common_ui.view.DeterminateProgressButton;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNoMoreStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView noMoreStoriesEmoji;

  @NonNull
  public final TextView noMoreStoriesHeading;

  @NonNull
  public final DeterminateProgressButton noMoreStoriesProgressButton;

  @NonNull
  public static FragmentNoMoreStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the call returns the inflated root while borrowing the parent's
   * layout params. Attaching then happens by hand, which needs parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentNoMoreStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_more_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentNoMoreStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView closeIv,
      @NonNull TextView noMoreStoriesEmoji, @NonNull TextView noMoreStoriesHeading,
      @NonNull DeterminateProgressButton noMoreStoriesProgressButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.noMoreStoriesEmoji = noMoreStoriesEmoji;
    this.noMoreStoriesHeading = noMoreStoriesHeading;
    this.noMoreStoriesProgressButton = noMoreStoriesProgressButton;
  }

  /**
   * Lookups run in declaration order, and a missing view stops the search at once. For example,
   * when noMoreStoriesEmoji is absent, the later views are never looked up.
   */
  @NonNull
  public static FragmentNoMoreStoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.noMoreStoriesEmoji;
      TextView noMoreStoriesEmoji = ViewBindings.findChildViewById(rootView, id);
      if (noMoreStoriesEmoji == null) {
        break missingId;
      }

      id = R.id.noMoreStoriesHeading;
      TextView noMoreStoriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (noMoreStoriesHeading == null) {
        break missingId;
      }

      id = R.id.noMoreStoriesProgressButton;
      // The generic lookup result is cast to DeterminateProgressButton here. A different view
      // class under this id throws a ClassCastException rather than the missing-view exception.
      DeterminateProgressButton noMoreStoriesProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (noMoreStoriesProgressButton == null) {
        break missingId;
      }

      // All five children exist at this point. The root cast still requires a ConstraintLayout as
      // the layout's top view.
      return new FragmentNoMoreStoriesBinding((ConstraintLayout) rootView, appBar, closeIv,
          noMoreStoriesEmoji, noMoreStoriesHeading, noMoreStoriesProgressButton);
    }
    // The resource name of the failed id, in package:type/entry form, makes the exception point at
    // the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
