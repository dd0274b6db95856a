/*
 * Binds the fragment_youtube_video layout, whose FrameLayout root holds a single player view.
 * inflate produces the root, and bind looks up the one required child. bind throws with the
 * child's resource name when it is absent, and otherwise wraps the root and the child in the
 * binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public static FragmentYoutubeVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so that the returned view is the FrameLayout root, then attaches
    // it by hand. attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentYoutubeVideoBinding(@NonNull final FrameLayout rootView,
      @NonNull final YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static FragmentYoutubeVideoBinding bind(@NonNull final View rootView) {
    // With only one id to find, a direct null check that throws at once replaces the
    // label-and-break search used by the multi-view bindings.
    final int id = R.id.youtubePlayerView;
    final YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
    if (youtubePlayerView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if rootView is not a FrameLayout.
    return new FragmentYoutubeVideoBinding((FrameLayout) rootView, youtubePlayerView);
  }
}
