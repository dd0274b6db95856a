/*
 * Binds announcement_favorite_story: the root LinearLayout is returned by getRoot and also exposed
 * as customToastContainer, and favoriteMessageTv is the single child that must be found. inflate
 * inflates without attaching, adds to the parent when requested, and ends in bind, which throws
 * NullPointerException with the missing id's name if the text view is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class AnnouncementFavoriteStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView favoriteMessageTv;

  private AnnouncementFavoriteStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView favoriteMessageTv) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.favoriteMessageTv = favoriteMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementFavoriteStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementFavoriteStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_favorite_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementFavoriteStoryBinding bind(@NonNull View rootView) {
    LinearLayout rootView2 = (LinearLayout) rootView;

    // Only favoriteMessageTv needs a lookup; the container is the root, so it cannot be missing
    // once the cast above succeeds.
    int id = R.id.favoriteMessageTv;
    TextView favoriteMessageTv = ViewBindings.findChildViewById(rootView, id);
    if (favoriteMessageTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the root twice, once as the private root and once as customToastContainer.
    return new AnnouncementFavoriteStoryBinding((LinearLayout) rootView,
        rootView2, favoriteMessageTv);
  }
}
