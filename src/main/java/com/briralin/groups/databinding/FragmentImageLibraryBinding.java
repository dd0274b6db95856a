/*
 * Binds the image library layout, a screen with a list, a loading indicator, a submit button, two
 * guidelines and an included toolbar, into final fields that are looked up once. inflate builds
 * the tree and delegates to bind. bind checks each child in a fixed order, stops at the first one
 * that is absent, and otherwise hands every view to the private constructor. The toolbar is kept
 * as its own nested binding, so its inner views are reached through imageLibraryToolbarContainer,
 * not through this class.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.databinding.ViewToolbarWorkflowBinding;
import com.briralin.groups.R;

public final class FragmentImageLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView imageLibraryItems;

  @NonNull
  public final LottieLoaderView imageLibraryLoadingIndicator;

  @NonNull
  public final Button imageLibrarySubmit;

  /**
   * Holds a nested binding built from the view found under R.id.imageLibraryToolbarContainer, not
   * that view itself.
   */
  @NonNull
  public final ViewToolbarWorkflowBinding imageLibraryToolbarContainer;

  @NonNull
  public static FragmentImageLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the root while making the call return the
    // inflated root, not the parent. That is the view bind needs. Attaching then happens only when
    // asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast that bind applies
   * to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentImageLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView imageLibraryItems,
      @NonNull LottieLoaderView imageLibraryLoadingIndicator, @NonNull Button imageLibrarySubmit,
      @NonNull ViewToolbarWorkflowBinding imageLibraryToolbarContainer) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageLibraryItems = imageLibraryItems;
    this.imageLibraryLoadingIndicator = imageLibraryLoadingIndicator;
    this.imageLibrarySubmit = imageLibrarySubmit;
    this.imageLibraryToolbarContainer = imageLibraryToolbarContainer;
  }

  @NonNull
  public static FragmentImageLibraryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block early by break is the only way to reach the throw. A full pass returns
    // from inside it, so the code after the block runs only when a lookup came back null.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageLibraryItems;
      RecyclerView imageLibraryItems = ViewBindings.findChildViewById(rootView, id);
      if (imageLibraryItems == null) {
        break missingId;
      }

      id = R.id.imageLibraryLoadingIndicator;
      LottieLoaderView imageLibraryLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageLibraryLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.imageLibrarySubmit;
      Button imageLibrarySubmit = ViewBindings.findChildViewById(rootView, id);
      if (imageLibrarySubmit == null) {
        break missingId;
      }

      id = R.id.imageLibraryToolbarContainer;
      // The include is looked up as a plain View because only its presence is checked here. The
      // view is then handed to ViewToolbarWorkflowBinding.bind, and only the resulting binding is
      // kept.
      View imageLibraryToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageLibraryToolbarContainer == null) {
        break missingId;
      }
      ViewToolbarWorkflowBinding binding_imageLibraryToolbarContainer = ViewToolbarWorkflowBinding.bind(imageLibraryToolbarContainer);

      // This cast requires the layout's root to be a ConstraintLayout. A different root type fails
      // here with a ClassCastException, and it fails only after every child lookup has already
      // succeeded.
      return new FragmentImageLibraryBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, imageLibraryItems, imageLibraryLoadingIndicator, imageLibrarySubmit,
          binding_imageLibraryToolbarContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name. That
    // way the message names the missing view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
