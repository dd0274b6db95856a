/*
 * Binds the pulse view: a ConstraintLayout root holding two ImageViews, pulsatingAnimation and
 * strokeAnimation. Each inflate overload loads the layout and routes it through bind. bind
 * resolves both children by id and builds the binding only when both are found; otherwise it
 * throws, naming the first missing id.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewBiblePulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pulsatingAnimation;

  @NonNull
  public final ImageView strokeAnimation;

  private ViewBiblePulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pulsatingAnimation, @NonNull ImageView strokeAnimation) {
    this.rootView = rootView;
    this.pulsatingAnimation = pulsatingAnimation;
    this.strokeAnimation = strokeAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBiblePulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBiblePulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params even when not attaching. Asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_bible_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBiblePulseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // pulsatingAnimation is checked before strokeAnimation, so when both are missing the error
      // names pulsatingAnimation.
      id = R.id.pulsatingAnimation;
      ImageView pulsatingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pulsatingAnimation == null) {
        break missingId;
      }

      id = R.id.strokeAnimation;
      ImageView strokeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (strokeAnimation == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException once both
      // lookups have passed.
      return new ViewBiblePulseBinding((ConstraintLayout) rootView, pulsatingAnimation,
          strokeAnimation);
    }
    // For example, the name ends in id/strokeAnimation when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
