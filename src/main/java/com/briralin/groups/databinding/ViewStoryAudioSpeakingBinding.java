/*
 * Binds the view_story_audio_speaking layout, which holds a profile picture inside its container
 * frame, a text view for the profile initial, and two plain views named speakingAnimationAbove50
 * and speakingAnimationBelow50. The layout is inflated directly into the given parent, which then
 * serves as the binding's root. bind resolves all five ids in declaration order and throws on the
 * first one it cannot find, so every field of a returned binding is non-null.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class ViewStoryAudioSpeakingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView profileInitial;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final FrameLayout profilePictureContainer;

  /**
   * This field is typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View speakingAnimationAbove50;

  @NonNull
  public final View speakingAnimationBelow50;

  private ViewStoryAudioSpeakingBinding(@NonNull View rootView, @NonNull TextView profileInitial,
      @NonNull ImageView profilePicture, @NonNull FrameLayout profilePictureContainer,
      @NonNull View speakingAnimationAbove50, @NonNull View speakingAnimationBelow50) {
    this.rootView = rootView;
    this.profileInitial = profileInitial;
    this.profilePicture = profilePicture;
    this.profilePictureContainer = profilePictureContainer;
    this.speakingAnimationAbove50 = speakingAnimationAbove50;
    this.speakingAnimationBelow50 = speakingAnimationBelow50;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryAudioSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation alone does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_story_audio_speaking, parent);
    // Binding against parent works because inflating with a non-null root and no attach flag adds
    // the layout's views to that parent.
    return bind(parent);
  }

  @NonNull
  public static ViewStoryAudioSpeakingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name a missing one.
    int id;
    // The lookups stop at the first null. For example, if profilePicture is absent,
    // profilePictureContainer and both animation views are never searched, and id names
    // profilePicture.
    missingId: {
      id = R.id.profileInitial;
      TextView profileInitial = ViewBindings.findChildViewById(rootView, id);
      if (profileInitial == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profilePictureContainer;
      FrameLayout profilePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureContainer == null) {
        break missingId;
      }

      id = R.id.speakingAnimationAbove50;
      View speakingAnimationAbove50 = ViewBindings.findChildViewById(rootView, id);
      if (speakingAnimationAbove50 == null) {
        break missingId;
      }

      id = R.id.speakingAnimationBelow50;
      View speakingAnimationBelow50 = ViewBindings.findChildViewById(rootView, id);
      if (speakingAnimationBelow50 == null) {
        break missingId;
      }

      return new ViewStoryAudioSpeakingBinding(rootView, profileInitial, profilePicture,
          profilePictureContainer, speakingAnimationAbove50, speakingAnimationBelow50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
