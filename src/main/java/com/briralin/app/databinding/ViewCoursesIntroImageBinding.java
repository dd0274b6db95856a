/*
 * Binds a course intro image layout that is inflated straight into a parent supplied by the
 * caller. The binding has no root of its own: its root is that parent, and bind looks for the lock
 * icon and the square thumbnail underneath it. A missing view ends in a NullPointerException that
 * names its ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.SquareImageView;

public final class ViewCoursesIntroImageBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whichever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final SquareImageView thumbnailIv;

  private ViewCoursesIntroImageBinding(@NonNull View rootView, @NonNull ImageView lockIv,
      @NonNull SquareImageView thumbnailIv) {
    this.rootView = rootView;
    this.lockIv = lockIv;
    this.thumbnailIv = thumbnailIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursesIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check still fails fast at runtime, because the annotation alone does not stop
    // a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, so bind must then search the
    // parent.
    inflater.inflate(R.layout.view_courses_intro_image, parent);
    return ViewCoursesIntroImageBinding.bind(parent);
  }

  @NonNull
  public static ViewCoursesIntroImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      // Assigning the result to a SquareImageView adds a cast, so a view with this ID that has
      // another class throws ClassCastException.
      SquareImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      return new ViewCoursesIntroImageBinding(rootView, lockIv, thumbnailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
