/*
 * Binds the fragment_infinite_level layout, whose root is a MotionLayout, to typed fields for its
 * text views, image, close and continue buttons, two guidelines and a UserPlacementInfoCardView.
 * inflate creates the tree, and it optionally attaches it to a parent by hand. bind then checks
 * each required child in a fixed order and throws, naming the first missing ID, before any
 * instance exists. The MotionLayout appears twice, as the private root and as the public
 * motionLayout field, and both fields refer to one object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.gamification.userplacement.UserPlacementInfoCardView;

public final class FragmentInfiniteLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it holds the same instance as the public motionLayout field, because
   * bind fills both from one cast of its argument.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView challengeInfoTv;

  @NonNull
  public final ImageView challengeIv;

  @NonNull
  public final TextView challengeProgressTv;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Guideline glorifiersGuideline;

  @NonNull
  public final Guideline middleGuideline;

  /**
   * Not looked up by ID: bind takes it straight from the root view, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final UserPlacementInfoCardView userPlacementView;

  private FragmentInfiniteLevelBinding(@NonNull MotionLayout rootView,
      @NonNull TextView challengeInfoTv, @NonNull ImageView challengeIv,
      @NonNull TextView challengeProgressTv, @NonNull ImageButton closeIb,
      @NonNull Button continueBtn, @NonNull TextView descriptionTv,
      @NonNull Guideline glorifiersGuideline, @NonNull Guideline middleGuideline,
      @NonNull MotionLayout motionLayout, @NonNull UserPlacementInfoCardView userPlacementView) {
    this.rootView = rootView;
    this.challengeInfoTv = challengeInfoTv;
    this.challengeIv = challengeIv;
    this.challengeProgressTv = challengeProgressTv;
    this.closeIb = closeIb;
    this.continueBtn = continueBtn;
    this.descriptionTv = descriptionTv;
    this.glorifiersGuideline = glorifiersGuideline;
    this.middleGuideline = middleGuideline;
    this.motionLayout = motionLayout;
    this.userPlacementView = userPlacementView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfiniteLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the new root detached and without parent layout params; the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfiniteLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent supplied gives the root the parent's
    // layout params without attaching it. The manual addView then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_infinite_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfiniteLevelBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The break statements leave this block on the first missing child. Whatever ID is in id at
    // that moment is the one reported, for example middleGuideline if it is the first absent view
    // in this order.
    missingId: {
      // The checks run in the same order as the constructor parameters, so the reported ID is
      // always the earliest missing view in that order.
      id = R.id.challengeInfoTv;
      TextView challengeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoTv == null) {
        break missingId;
      }

      id = R.id.challengeIv;
      ImageView challengeIv = ViewBindings.findChildViewById(rootView, id);
      if (challengeIv == null) {
        break missingId;
      }

      id = R.id.challengeProgressTv;
      TextView challengeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressTv == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Guidelines hold no content, but they are still required here; a layout without them fails
      // binding just as a missing text view does.
      id = R.id.glorifiersGuideline;
      Guideline glorifiersGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glorifiersGuideline == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // The root itself is reused rather than searched for, since the child lookups only examine
      // views beneath it. If the root is not a MotionLayout, this cast throws a ClassCastException
      // before userPlacementView is checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.userPlacementView;
      UserPlacementInfoCardView userPlacementView = ViewBindings.findChildViewById(rootView, id);
      if (userPlacementView == null) {
        break missingId;
      }

      // Reached only after all nine child lookups returned non-null; the root is cast again here,
      // and the object is the same one already held in motionLayout.
      return new FragmentInfiniteLevelBinding((MotionLayout) rootView, challengeInfoTv,
          challengeIv, challengeProgressTv, closeIb, continueBtn, descriptionTv, glorifiersGuideline,
          middleGuideline, motionLayout, userPlacementView);
    }
    // Converts the failed numeric ID into its resource name, so the NullPointerException message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
