/*
 * Binds a lock progress block, an icon, a ProgressBar and a TextView, under a ConstraintLayout
 * root. Here inflate creates a standalone root, adds it to parent only when attachToParent is
 * true, and returns a binding whose getRoot is that ConstraintLayout. The single-argument inflate
 * covers the case with no parent and no attaching.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewLockPrayingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockIconIV;

  @NonNull
  public final ProgressBar lockPB;

  @NonNull
  public final TextView lockTV;

  private ViewLockPrayingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockIconIV, @NonNull ProgressBar lockPB, @NonNull TextView lockTV) {
    this.rootView = rootView;
    this.lockIconIV = lockIconIV;
    this.lockPB = lockPB;
    this.lockTV = lockTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockPrayingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLockPrayingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Passing false stops the inflater from
    // attaching, so the addView call below decides whether the view joins parent.
    View root = inflater.inflate(R.layout.view_lock_praying_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLockPrayingProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, progress bar, text. A layout lacking lockPB breaks out at the second step
    // with id left at R.id.lockPB.
    missingId: {
      id = R.id.lockIconIV;
      ImageView lockIconIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIconIV == null) {
        break missingId;
      }

      id = R.id.lockPB;
      ProgressBar lockPB = ViewBindings.findChildViewById(rootView, id);
      if (lockPB == null) {
        break missingId;
      }

      id = R.id.lockTV;
      TextView lockTV = ViewBindings.findChildViewById(rootView, id);
      if (lockTV == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. It runs only after all
      // three children are found, so a missing child is reported before a wrong root type.
      return new ViewLockPrayingProgressBinding((ConstraintLayout) rootView, lockIconIV, lockPB,
          lockTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
