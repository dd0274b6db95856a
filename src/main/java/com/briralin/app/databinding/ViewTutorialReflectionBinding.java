/*
 * Binds the reflection tutorial layout, left and right arrow images and a text view under a
 * ConstraintLayout root. The one-argument inflate defers to the three-argument one. That overload
 * inflates the root detached, optionally adds it to parent, and passes it to bind. bind resolves
 * the three children, then returns the holder or throws an exception naming the first missing id.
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

public final class ViewTutorialReflectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeftIv;

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final TextView tapTextTv;

  @NonNull
  public static ViewTutorialReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tutorial_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout lacking any of the three ids throws here
    // even though the root may already sit in parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTutorialReflectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowLeftIv, @NonNull ImageView arrowRightIv,
      @NonNull TextView tapTextTv) {
    this.rootView = rootView;
    this.arrowLeftIv = arrowLeftIv;
    this.arrowRightIv = arrowRightIv;
    this.tapTextTv = tapTextTv;
  }

  @NonNull
  public static ViewTutorialReflectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The left arrow is checked before the right one, so when both are absent the error names
      // arrowLeftIv.
      id = R.id.arrowLeftIv;
      ImageView arrowLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftIv == null) {
        break missingId;
      }

      id = R.id.arrowRightIv;
      ImageView arrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = R.id.tapTextTv;
      TextView tapTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tapTextTv == null) {
        break missingId;
      }

      // The constructor only stores the references; all checking happens in the lookups above.
      return new ViewTutorialReflectionBinding((ConstraintLayout) rootView, arrowLeftIv,
          arrowRightIv, tapTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
