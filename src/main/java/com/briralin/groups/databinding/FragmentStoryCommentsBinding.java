/*
 * Gives typed, final access to every required view of the fragment_story_comments layout, so each
 * view is looked up once rather than on every use. Creation runs inflate, then bind. inflate
 * builds the tree from the layout resource and may add it to a parent. bind finds each child by
 * id, wraps three included sub-layouts in their own binding classes, and only then calls the
 * private constructor. If any required child is absent, bind throws a NullPointerException naming
 * that id, so it never returns a partly filled instance.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.EnhancedSocialAutoCompleteTextView;
import com.briralin.groups.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding requires only getRoot. Every other member here is either a static factory or a
 * public final reference that the constructor sets once and nothing reassigns.
 */
public final class FragmentStoryCommentsBinding implements ViewBinding {
  /**
   * bind fills this from the view it was given, after a cast to ConstraintLayout, and getRoot
   * hands it out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Stores the binding that ViewStoryChatInputBibleVerseBinding.bind produces for the included
   * layout, not the included View itself. The image container and joybox controls fields follow
   * the same pattern with their own binding classes.
   */
  @NonNull
  public final ViewStoryChatInputBibleVerseBinding storyCommentInputBibleVerseContainer;

  @NonNull
  public final ConstraintLayout storyCommentInputContainer;

  @NonNull
  public final Barrier storyCommentInputExtrasBarrier;

  @NonNull
  public final ViewStoryChatInputImageBinding storyCommentInputImageContainer;

  @NonNull
  public final ViewStoryInputJoyboxBinding storyCommentInputJoyboxControls;

  @NonNull
  public final ImageView storyCommentToggleJoyboxAction;

  @NonNull
  public final RecyclerView storyComments;

  @NonNull
  public final ConstraintLayout storyCommentsEmptyStateContainer;

  @NonNull
  public final ImageView storyCommentsEmptyStateImage;

  @NonNull
  public final TextView storyCommentsEmptyStateMessage;

  @NonNull
  public final TextView storyCommentsHeading;

  @NonNull
  public final EnhancedSocialAutoCompleteTextView storyCommentsInput;

  @NonNull
  public final TextInputLayout storyCommentsInputLayout;

  @NonNull
  public final ImageView storyCommentsInputSubmit;

  /**
   * Private, so bind is the only caller, and bind passes values only after each lookup returned
   * non-null; that is what keeps the NonNull markers on the fields true.
   */
  private FragmentStoryCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator,
      @NonNull ViewStoryChatInputBibleVerseBinding storyCommentInputBibleVerseContainer,
      @NonNull ConstraintLayout storyCommentInputContainer,
      @NonNull Barrier storyCommentInputExtrasBarrier,
      @NonNull ViewStoryChatInputImageBinding storyCommentInputImageContainer,
      @NonNull ViewStoryInputJoyboxBinding storyCommentInputJoyboxControls,
      @NonNull ImageView storyCommentToggleJoyboxAction, @NonNull RecyclerView storyComments,
      @NonNull ConstraintLayout storyCommentsEmptyStateContainer,
      @NonNull ImageView storyCommentsEmptyStateImage,
      @NonNull TextView storyCommentsEmptyStateMessage, @NonNull TextView storyCommentsHeading,
      @NonNull EnhancedSocialAutoCompleteTextView storyCommentsInput,
      @NonNull TextInputLayout storyCommentsInputLayout,
      @NonNull ImageView storyCommentsInputSubmit) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.storyCommentInputBibleVerseContainer = storyCommentInputBibleVerseContainer;
    this.storyCommentInputContainer = storyCommentInputContainer;
    this.storyCommentInputExtrasBarrier = storyCommentInputExtrasBarrier;
    this.storyCommentInputImageContainer = storyCommentInputImageContainer;
    this.storyCommentInputJoyboxControls = storyCommentInputJoyboxControls;
    this.storyCommentToggleJoyboxAction = storyCommentToggleJoyboxAction;
    this.storyComments = storyComments;
    this.storyCommentsEmptyStateContainer = storyCommentsEmptyStateContainer;
    this.storyCommentsEmptyStateImage = storyCommentsEmptyStateImage;
    this.storyCommentsEmptyStateMessage = storyCommentsEmptyStateMessage;
    this.storyCommentsHeading = storyCommentsHeading;
    this.storyCommentsInput = storyCommentsInput;
    this.storyCommentsInputLayout = storyCommentsInputLayout;
    this.storyCommentsInputSubmit = storyCommentsInputSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent ViewGroup, so no parent is available to build LayoutParams for the
    // root and the returned tree is detached. The caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. A non-null parent still lets the inflater
    // build LayoutParams for the root, and with false the inflater returns the layout root instead
    // of the parent, which is the view bind needs. Attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_story_comments, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, yet attachToParent true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout's tree. The lookups accept any View, but the
   * constructor call at the end casts it to ConstraintLayout and throws ClassCastException
   * otherwise, even when every child was found.
   */
  @NonNull
  public static FragmentStoryCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries the failing id out of the
    // block, while full success returns from inside and never reaches the code after it. Example:
    // if guideline_end and guideline_start are found but loadingIndicator is not, the third check
    // breaks, the remaining lookups are skipped, and the error names loadingIndicator.
    missingId: {
      id = R.id.guideline_end;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no descendant has this id or when rootView is not a ViewGroup.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.storyCommentInputBibleVerseContainer;
      View storyCommentInputBibleVerseContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentInputBibleVerseContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found and before later ids are
      // checked. Any exception it throws leaves this method directly and bypasses the missing-view
      // message at the end.
      ViewStoryChatInputBibleVerseBinding binding_storyCommentInputBibleVerseContainer = ViewStoryChatInputBibleVerseBinding.bind(storyCommentInputBibleVerseContainer);

      id = R.id.storyCommentInputContainer;
      ConstraintLayout storyCommentInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentInputContainer == null) {
        break missingId;
      }

      id = R.id.storyCommentInputExtrasBarrier;
      Barrier storyCommentInputExtrasBarrier = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentInputExtrasBarrier == null) {
        break missingId;
      }

      id = R.id.storyCommentInputImageContainer;
      View storyCommentInputImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentInputImageContainer == null) {
        break missingId;
      }
      ViewStoryChatInputImageBinding binding_storyCommentInputImageContainer = ViewStoryChatInputImageBinding.bind(storyCommentInputImageContainer);

      id = R.id.storyCommentInputJoyboxControls;
      View storyCommentInputJoyboxControls = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentInputJoyboxControls == null) {
        break missingId;
      }
      ViewStoryInputJoyboxBinding binding_storyCommentInputJoyboxControls = ViewStoryInputJoyboxBinding.bind(storyCommentInputJoyboxControls);

      id = R.id.storyCommentToggleJoyboxAction;
      ImageView storyCommentToggleJoyboxAction = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentToggleJoyboxAction == null) {
        break missingId;
      }

      id = R.id.storyComments;
      RecyclerView storyComments = ViewBindings.findChildViewById(rootView, id);
      if (storyComments == null) {
        break missingId;
      }

      id = R.id.storyCommentsEmptyStateContainer;
      ConstraintLayout storyCommentsEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.storyCommentsEmptyStateImage;
      ImageView storyCommentsEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.storyCommentsEmptyStateMessage;
      TextView storyCommentsEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsEmptyStateMessage == null) {
        break missingId;
      }

      id = R.id.storyCommentsHeading;
      TextView storyCommentsHeading = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsHeading == null) {
        break missingId;
      }

      id = R.id.storyCommentsInput;
      EnhancedSocialAutoCompleteTextView storyCommentsInput = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsInput == null) {
        break missingId;
      }

      id = R.id.storyCommentsInputLayout;
      TextInputLayout storyCommentsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsInputLayout == null) {
        break missingId;
      }

      id = R.id.storyCommentsInputSubmit;
      ImageView storyCommentsInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (storyCommentsInputSubmit == null) {
        break missingId;
      }

      return new FragmentStoryCommentsBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, loadingIndicator, binding_storyCommentInputBibleVerseContainer,
          storyCommentInputContainer, storyCommentInputExtrasBarrier,
          binding_storyCommentInputImageContainer, binding_storyCommentInputJoyboxControls,
          storyCommentToggleJoyboxAction, storyComments, storyCommentsEmptyStateContainer,
          storyCommentsEmptyStateImage, storyCommentsEmptyStateMessage, storyCommentsHeading,
          storyCommentsInput, storyCommentsInputLayout, storyCommentsInputSubmit);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/storyComments, so the message carries a readable name. Every path to this line
    // has just set id to a generated R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
