/*
 * Binds the story-type item: a ConstraintLayout root whose single required child is an ImageView.
 * inflate loads the layout and passes it to bind, which looks up storyTypeIv and throws with the
 * resource name when it is absent.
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

public final class ItemStoryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storyTypeIv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every field is
   * non-null.
   */
  private ItemStoryTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView storyTypeIv) {
    this.rootView = rootView;
    this.storyTypeIv = storyTypeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from the parent even without attaching. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_story_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Only one id is checked, so any missing-view message names storyTypeIv.
      id = R.id.storyTypeIv;
      ImageView storyTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (storyTypeIv == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException.
      return new ItemStoryTypeBinding((ConstraintLayout) rootView, storyTypeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
