/*
 * Binds one challenge row: description, title and quantity TextViews, a ChallengeProgressView and
 * a plain divider View under a ConstraintLayout root. Either inflate overload creates the root,
 * optionally adds it to a parent, then delegates to bind. bind resolves each id among the root's
 * descendants in a fixed order and builds an instance whose fields never change afterwards. One
 * missing id aborts the whole bind, so a caller never sees a half-filled binding.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView;

@SuppressWarnings("unused")
public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeDescriptionTv;

  /**
   * The layout must declare ChallengeProgressView or a subclass for this id. findChildViewById
   * returns its generic type, so a different class fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final ChallengeProgressView challengeProgressView;

  @NonNull
  public final TextView challengeTitleTv;

  /**
   * Kept as a plain View, so only View methods such as setVisibility are usable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView quantityLabel;

  private ItemChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeDescriptionTv,
      @NonNull ChallengeProgressView challengeProgressView, @NonNull TextView challengeTitleTv,
      @NonNull View divider, @NonNull TextView quantityLabel) {
    this.rootView = rootView;
    this.challengeDescriptionTv = challengeDescriptionTv;
    this.challengeProgressView = challengeProgressView;
    this.challengeTitleTv = challengeTitleTv;
    this.divider = divider;
    this.quantityLabel = quantityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; setting it to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.challengeDescriptionTv;
      TextView challengeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.challengeProgressView;
      ChallengeProgressView challengeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressView == null) {
        break missingId;
      }

      id = R.id.challengeTitleTv;
      TextView challengeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      return new ItemChallengeBinding((ConstraintLayout) rootView, challengeDescriptionTv,
          challengeProgressView, challengeTitleTv, divider, quantityLabel);
    }
    // id names the first failing lookup in the order above. For example, if both divider and
    // quantityLabel are absent, the message ends in ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
