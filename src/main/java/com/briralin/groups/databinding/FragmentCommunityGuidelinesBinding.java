/*
 * Binds the views of the fragment_community_guidelines layout to typed fields: a heading,
 * description and image, a learn-more text action, an accept button and a loading indicator.
 * Instances come only from bind, which either inflate method calls after inflating. bind resolves
 * each required id in turn, creates the binding only if every view exists, and otherwise throws
 * naming the first missing id.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

public final class FragmentCommunityGuidelinesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so
   * any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button communityGuidelinesAccept;

  @NonNull
  public final TextView communityGuidelinesDescription;

  @NonNull
  public final TextView communityGuidelinesHeading;

  @NonNull
  public final ImageView communityGuidelinesImage;

  /**
   * A TextView rather than a Button, so any click handling for it has to be attached by the
   * caller.
   */
  @NonNull
  public final TextView communityGuidelinesLearnMoreAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Private, so every instance is created by bind after all nine views, including the root, have
   * been checked for null.
   */
  private FragmentCommunityGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityGuidelinesAccept,
      @NonNull TextView communityGuidelinesDescription,
      @NonNull TextView communityGuidelinesHeading, @NonNull ImageView communityGuidelinesImage,
      @NonNull TextView communityGuidelinesLearnMoreAction, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.communityGuidelinesAccept = communityGuidelinesAccept;
    this.communityGuidelinesDescription = communityGuidelinesDescription;
    this.communityGuidelinesHeading = communityGuidelinesHeading;
    this.communityGuidelinesImage = communityGuidelinesImage;
    this.communityGuidelinesLearnMoreAction = communityGuidelinesLearnMoreAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its XML layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and adds the view by hand; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGuidelinesBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message names the view that was not found.
    int id;
    // A break from any check skips the return and reaches the throw; the return at the end of the
    // block is the only way out on success.
    missingId: {
      id = R.id.communityGuidelinesAccept;
      Button communityGuidelinesAccept = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesAccept == null) {
        break missingId;
      }

      id = R.id.communityGuidelinesDescription;
      TextView communityGuidelinesDescription = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesDescription == null) {
        break missingId;
      }

      id = R.id.communityGuidelinesHeading;
      TextView communityGuidelinesHeading = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesHeading == null) {
        break missingId;
      }

      id = R.id.communityGuidelinesImage;
      ImageView communityGuidelinesImage = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesImage == null) {
        break missingId;
      }

      id = R.id.communityGuidelinesLearnMoreAction;
      TextView communityGuidelinesLearnMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesLearnMoreAction == null) {
        break missingId;
      }

      // The guideline ids are the same ones used in the other layouts of this module, but the
      // search is limited to rootView.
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

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded.
      return new FragmentCommunityGuidelinesBinding((ConstraintLayout) rootView,
          communityGuidelinesAccept, communityGuidelinesDescription, communityGuidelinesHeading,
          communityGuidelinesImage, communityGuidelinesLearnMoreAction, guidelineEnd,
          guidelineStart, loadingIndicator);
    }
    // For a missing accept button, the message would be "Missing required view with ID:
    // <package>:id/communityGuidelinesAccept".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
