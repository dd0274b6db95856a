/*
 * Wraps the view_story_chat_image layout, whose root is itself an ImageView with no child views to
 * look up, so bind only checks for null and casts.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.groups.R;

public final class ViewStoryChatImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewStoryChatImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_story_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryChatImageBinding bind(@NonNull View rootView) {
    // A null rootView is rejected by hand, since the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the only view held, and the cast throws ClassCastException if it is not an
    // ImageView.
    return new ViewStoryChatImageBinding((ImageView) rootView);
  }
}
