/*
 * Wraps the layout_announcement layout, whose FrameLayout root is itself exposed as
 * customToastContainer alongside a message TextView. inflate builds the views and passes the root
 * to bind. With only one child to find, bind checks it directly and throws a NullPointerException
 * naming its ID if it is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class LayoutAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customToastContainer;

  @NonNull
  public final TextView messageTv;

  private LayoutAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customToastContainer, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementBinding bind(@NonNull View rootView) {
    // The root carries the customToastContainer ID, so it is cast instead of looked up. A root
    // that is not a FrameLayout throws ClassCastException here, before messageTv is checked.
    FrameLayout customToastContainer = (FrameLayout) rootView;

    int id = R.id.messageTv;
    TextView messageTv = ViewBindings.findChildViewById(rootView, id);
    if (messageTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same FrameLayout fills both rootView and customToastContainer.
    return new LayoutAnnouncementBinding(customToastContainer, customToastContainer, messageTv);
  }
}
