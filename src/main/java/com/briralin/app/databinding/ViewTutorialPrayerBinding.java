/*
 * Binds the prayer tutorial layout, whose ConstraintLayout root holds two images, a message text
 * view, a Material FloatingActionButton and a plain view. inflate creates the root and passes it
 * to bind. bind checks the five children in a fixed order, then either builds the holder or throws
 * an exception naming the first absent id. Callers reach the children through the public final
 * fields and the root through getRoot.
 */
package com.briralin.app.databinding;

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

import com.briralin.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewTutorialPrayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capital IV suffix matches the id R.id.arrowIV that bind looks up; R.id.arrowIv, used by
   * the other tutorial bindings, is a different id.
   */
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final FloatingActionButton startPrayerFab;

  @NonNull
  public final View view;

  @NonNull
  public static ViewTutorialPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is then added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tutorial_prayer, parent, false);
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

  private ViewTutorialPrayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIV,
      @NonNull ImageView circleIv, @NonNull TextView messageTV,
      @NonNull FloatingActionButton startPrayerFab, @NonNull View view) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.circleIv = circleIv;
    this.messageTV = messageTV;
    this.startPrayerFab = startPrayerFab;
    this.view = view;
  }

  @NonNull
  public static ViewTutorialPrayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Checks run in the order arrowIV, circleIv, messageTV, startPrayerFab, view; the first null
      // stops the search, and its id is the one reported.
      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.circleIv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.startPrayerFab;
      // The lookup result is typed by this variable, so a view with this id that is not a
      // FloatingActionButton fails with a ClassCastException rather than a missing-view error.
      FloatingActionButton startPrayerFab = ViewBindings.findChildViewById(rootView, id);
      if (startPrayerFab == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewTutorialPrayerBinding((ConstraintLayout) rootView, arrowIV, circleIv,
          messageTV, startPrayerFab, view);
    }
    // For example, with messageTV absent, id was last set to R.id.messageTV. The message therefore
    // names that entry, and startPrayerFab and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
