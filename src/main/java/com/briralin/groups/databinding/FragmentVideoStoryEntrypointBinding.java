/*
 * Binds the fragment_video_story_entrypoint layout: a camera preview, camera and flash image
 * buttons inside a nested actions container, a loading animation and a Space guide. Inflation
 * routes through bind, which requires all six children and the ConstraintLayout root before it
 * builds the object. After that, every field is a fixed, non-null reference into that tree.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

public final class FragmentVideoStoryEntrypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView. The lookup by id returns
   * this inner container, not the root.
   */
  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView flashBtn;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Space topGuide;

  /**
   * Private and reached only from bind, after all six views were found. Each parameter type
   * appears once except ConstraintLayout, for the root and actionsContainer.
   */
  private FragmentVideoStoryEntrypointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull ImageView cameraBtn,
      @NonNull PreviewView cameraView, @NonNull ImageView flashBtn,
      @NonNull LottieLoaderView loadingIndicator, @NonNull Space topGuide) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.cameraBtn = cameraBtn;
    this.cameraView = cameraView;
    this.flashBtn = flashBtn;
    this.loadingIndicator = loadingIndicator;
    this.topGuide = topGuide;
  }

  /**
   * Returns the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: no layout params from a parent and no attachment.
   */
  @NonNull
  public static FragmentVideoStoryEntrypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStoryEntrypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false defers
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_video_story_entrypoint, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStoryEntrypointBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in field order. For example, if flashBtn is missing, actionsContainer, cameraBtn
    // and cameraView are found first, then the break leaves id at R.id.flashBtn.
    missingId: {
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      ImageView flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Space topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentVideoStoryEntrypointBinding((ConstraintLayout) rootView, actionsContainer,
          cameraBtn, cameraView, flashBtn, loadingIndicator, topGuide);
    }
    // Turns the captured id into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
