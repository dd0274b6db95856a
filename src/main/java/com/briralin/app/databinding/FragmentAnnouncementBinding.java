/*
 * Binds the fragment_announcement layout, whose root FrameLayout also serves as
 * announcementContainer. Both inflate overloads end in bind, which does no child lookups and only
 * checks the root and casts it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout announcementContainer;

  private FragmentAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout announcementContainer) {
    this.rootView = rootView;
    this.announcementContainer = announcementContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, and a root that is not a FrameLayout makes this cast throw
    // ClassCastException.
    FrameLayout announcementContainer = (FrameLayout) rootView;

    return new FragmentAnnouncementBinding((FrameLayout) rootView, announcementContainer);
  }
}
