/*
 * Exposes the views of the R.layout.fragment_bible_hub_annotations layout as typed fields. The
 * layout combines an annotation list, an empty-state view, an outer scroll view and a refresh
 * layout with an input area that offers image selection, a removal action, a submit icon and a
 * joybox panel with its toggle. Unlike the two detail bindings, the root is a ConstraintLayout,
 * and the SSPullToRefreshLayout is an ordinary child that is found by id. inflate builds the tree
 * and bind checks fourteen ids one after another, stopping at the first absent view. Only if all
 * are present does bind create the instance.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;
import com.briralin.core_ui.common_ui.social.SocialInputJoyboxView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentBibleHubAnnotationsBinding implements ViewBinding {
  /**
   * A ConstraintLayout root that is private and reached through getRoot. The pull-to-refresh view
   * is a separate child here, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bibleHubAnnotations;

  @NonNull
  public final EmptyStateView bibleHubAnnotationsEmptyStateView;

  @NonNull
  public final TextInputEditText bibleHubAnnotationsInput;

  /**
   * A nested ConstraintLayout that is distinct from the root. It is typed as ConstraintLayout, so
   * the view under this id must be one, or at least be assignable where the generic lookup returns
   * it.
   */
  @NonNull
  public final ConstraintLayout bibleHubAnnotationsInputContainer;

  @NonNull
  public final BriralinTextInputLayout bibleHubAnnotationsInputLayout;

  @NonNull
  public final ImageView bibleHubAnnotationsInputSelectedImage;

  @NonNull
  public final ImageView bibleHubAnnotationsInputSelectedImageRemoveAction;

  @NonNull
  public final ImageView bibleHubAnnotationsInputSubmit;

  @NonNull
  public final SocialInputJoyboxView bibleHubAnnotationsJoyboxControls;

  @NonNull
  public final NestedScrollView bibleHubAnnotationsOuterScrollView;

  /**
   * Found by id like every other child. The root is therefore not required to be a refresh layout,
   * only a ConstraintLayout.
   */
  @NonNull
  public final SSPullToRefreshLayout bibleHubAnnotationsSwipeRefreshLayout;

  @NonNull
  public final ImageView bibleHubAnnotationsToggleJoyboxAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Takes fifteen views: the root plus fourteen children, in the same order that bind resolves
   * them. Being private, it can only be reached after bind's null checks.
   */
  private FragmentBibleHubAnnotationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bibleHubAnnotations,
      @NonNull EmptyStateView bibleHubAnnotationsEmptyStateView,
      @NonNull TextInputEditText bibleHubAnnotationsInput,
      @NonNull ConstraintLayout bibleHubAnnotationsInputContainer,
      @NonNull BriralinTextInputLayout bibleHubAnnotationsInputLayout,
      @NonNull ImageView bibleHubAnnotationsInputSelectedImage,
      @NonNull ImageView bibleHubAnnotationsInputSelectedImageRemoveAction,
      @NonNull ImageView bibleHubAnnotationsInputSubmit,
      @NonNull SocialInputJoyboxView bibleHubAnnotationsJoyboxControls,
      @NonNull NestedScrollView bibleHubAnnotationsOuterScrollView,
      @NonNull SSPullToRefreshLayout bibleHubAnnotationsSwipeRefreshLayout,
      @NonNull ImageView bibleHubAnnotationsToggleJoyboxAction, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bibleHubAnnotations = bibleHubAnnotations;
    this.bibleHubAnnotationsEmptyStateView = bibleHubAnnotationsEmptyStateView;
    this.bibleHubAnnotationsInput = bibleHubAnnotationsInput;
    this.bibleHubAnnotationsInputContainer = bibleHubAnnotationsInputContainer;
    this.bibleHubAnnotationsInputLayout = bibleHubAnnotationsInputLayout;
    this.bibleHubAnnotationsInputSelectedImage = bibleHubAnnotationsInputSelectedImage;
    this.bibleHubAnnotationsInputSelectedImageRemoveAction = bibleHubAnnotationsInputSelectedImageRemoveAction;
    this.bibleHubAnnotationsInputSubmit = bibleHubAnnotationsInputSubmit;
    this.bibleHubAnnotationsJoyboxControls = bibleHubAnnotationsJoyboxControls;
    this.bibleHubAnnotationsOuterScrollView = bibleHubAnnotationsOuterScrollView;
    this.bibleHubAnnotationsSwipeRefreshLayout = bibleHubAnnotationsSwipeRefreshLayout;
    this.bibleHubAnnotationsToggleJoyboxAction = bibleHubAnnotationsToggleJoyboxAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubAnnotationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleHubAnnotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters at this point. Attaching is
    // left to the conditional below, which calls addView on parent and so requires it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bible_hub_annotations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated layout gets the same missing-view
    // check as a view tree that the caller supplies.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubAnnotationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id before searching, and any null lookup breaks out with that id
    // intact. For example, if the first three views exist but the input container does not, id
    // equals R.id.bibleHubAnnotationsInputContainer when the exception is built.
    missingId: {
      id = R.id.bibleHubAnnotations;
      // findChildViewById searches the descendants of rootView. It returns null when the id is
      // absent, and that null is the only thing that causes a break.
      RecyclerView bibleHubAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotations == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsEmptyStateView;
      EmptyStateView bibleHubAnnotationsEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsEmptyStateView == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsInput;
      TextInputEditText bibleHubAnnotationsInput = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsInput == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsInputContainer;
      ConstraintLayout bibleHubAnnotationsInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsInputContainer == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsInputLayout;
      BriralinTextInputLayout bibleHubAnnotationsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsInputLayout == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsInputSelectedImage;
      ImageView bibleHubAnnotationsInputSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsInputSelectedImage == null) {
        break missingId;
      }

      // The removal action for the selected image is a separate required view. A layout that shows
      // the preview image without this icon still fails the binding.
      id = R.id.bibleHubAnnotationsInputSelectedImageRemoveAction;
      ImageView bibleHubAnnotationsInputSelectedImageRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsInputSelectedImageRemoveAction == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsInputSubmit;
      ImageView bibleHubAnnotationsInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsInputSubmit == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsJoyboxControls;
      SocialInputJoyboxView bibleHubAnnotationsJoyboxControls = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsJoyboxControls == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsOuterScrollView;
      NestedScrollView bibleHubAnnotationsOuterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsOuterScrollView == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsSwipeRefreshLayout;
      // Unlike the detail bindings, the refresh layout here is a child lookup. A missing refresh
      // layout is reported by name instead of failing a cast.
      SSPullToRefreshLayout bibleHubAnnotationsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bibleHubAnnotationsToggleJoyboxAction;
      ImageView bibleHubAnnotationsToggleJoyboxAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubAnnotationsToggleJoyboxAction == null) {
        break missingId;
      }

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

      // The only cast in this method is this one on the root, and it runs after all fourteen
      // lookups. A root that is not a ConstraintLayout throws ClassCastException here, not the
      // missing-view exception.
      return new FragmentBibleHubAnnotationsBinding((ConstraintLayout) rootView,
          bibleHubAnnotations, bibleHubAnnotationsEmptyStateView, bibleHubAnnotationsInput,
          bibleHubAnnotationsInputContainer, bibleHubAnnotationsInputLayout,
          bibleHubAnnotationsInputSelectedImage, bibleHubAnnotationsInputSelectedImageRemoveAction,
          bibleHubAnnotationsInputSubmit, bibleHubAnnotationsJoyboxControls,
          bibleHubAnnotationsOuterScrollView, bibleHubAnnotationsSwipeRefreshLayout,
          bibleHubAnnotationsToggleJoyboxAction, guidelineEnd, guidelineStart);
    }
    // getResourceName expands the stored id into its full resource name, so the message identifies
    // which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
