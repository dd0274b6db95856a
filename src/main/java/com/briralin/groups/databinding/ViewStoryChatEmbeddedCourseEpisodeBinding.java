/*
 * Binds the embedded course episode view used in story chat, whose one required child is its
 * call-to-action button. inflate creates the layout, and bind finds the button and pairs it with
 * the ConstraintLayout root.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryChatEmbeddedCourseEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button storyChatEmbeddedCourseEpisodeCta;

  private ViewStoryChatEmbeddedCourseEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button storyChatEmbeddedCourseEpisodeCta) {
    this.rootView = rootView;
    this.storyChatEmbeddedCourseEpisodeCta = storyChatEmbeddedCourseEpisodeCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryChatEmbeddedCourseEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryChatEmbeddedCourseEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_story_chat_embedded_course_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryChatEmbeddedCourseEpisodeBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. If the button is absent, the NullPointerException is
    // thrown here with its resource name and no binding is built.
    int id = R.id.storyChatEmbeddedCourseEpisodeCta;
    Button storyChatEmbeddedCourseEpisodeCta = ViewBindings.findChildViewById(rootView, id);
    if (storyChatEmbeddedCourseEpisodeCta == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
    return new ViewStoryChatEmbeddedCourseEpisodeBinding((ConstraintLayout) rootView,
        storyChatEmbeddedCourseEpisodeCta);
  }
}
