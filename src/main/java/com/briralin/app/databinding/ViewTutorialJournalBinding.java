/*
 * Holds references to two image views in a layout whose root is a ConstraintLayout. The inflate
 * overloads inflate the tree without attaching it, add it to a parent only when asked, and then
 * call bind, which looks up each child by ID and throws with the missing child's resource name if
 * one is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewTutorialJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView circleIv;

  private ViewTutorialJournalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView circleIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.circleIv = circleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialJournalBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // arrowIv is checked before circleIv, so if both are missing the message names arrowIv.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.circleIv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout and happens only after both
      // children are found.
      return new ViewTutorialJournalBinding((ConstraintLayout) rootView, arrowIv, circleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
