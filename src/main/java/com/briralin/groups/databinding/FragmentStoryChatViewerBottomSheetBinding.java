/*
 * Binds the bottom sheet layout's two required children, an inner FrameLayout container and a
 * loading indicator, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_story_chat_viewer_bottom_sheet and passes it to bind, following the same
 * lookup-then-construct pattern as the viewer binding. A missing child produces a
 * NullPointerException that names its id.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

/**
 * Immutable after construction; instances come only from bind, directly or through inflate.
 */
public final class FragmentStoryChatViewerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout innerViewContainer;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  private FragmentStoryChatViewerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout innerViewContainer, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.innerViewContainer = innerViewContainer;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryChatViewerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentStoryChatViewerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_story_chat_viewer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks innerViewContainer first, so if both children are missing the exception names that one.
   */
  @NonNull
  public static FragmentStoryChatViewerBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.innerViewContainer;
      FrameLayout innerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerViewContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStoryChatViewerBottomSheetBinding((ConstraintLayout) rootView,
          innerViewContainer, loadingIndicator);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
