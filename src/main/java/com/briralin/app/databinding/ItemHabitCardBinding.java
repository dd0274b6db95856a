/*
 * Binds the habit card layout: a FrameLayout root with text, image, container and two
 * MaterialButton children. inflate creates the hierarchy and delegates to bind. bind checks
 * fifteen child ids in a fixed order, takes fl from the root itself, and passes all seventeen
 * references to the private constructor. A missing child makes bind throw NullPointerException
 * naming that id, so no binding is built with absent views.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHabitCardBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bodyTextContainer;

  @NonNull
  public final ImageView cardBackgroundIv;

  @NonNull
  public final ImageView checkedIv;

  /**
   * Refers to the same FrameLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView habitBetaLabel;

  @NonNull
  public final ConstraintLayout habitContainerCl;

  @NonNull
  public final TextView habitContentSubtitle;

  @NonNull
  public final TextView habitContentSuperTitle;

  @NonNull
  public final TextView habitContentTitle;

  @NonNull
  public final TextView habitDurationTv;

  @NonNull
  public final ImageView habitIconIv;

  @NonNull
  public final ShapeableImageView habitIv;

  @NonNull
  public final TextView habitTitleTv;

  @NonNull
  public final TextView plusLabel;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Stores each reference without checks. The constructor is private and only bind calls it, after
   * every lookup has returned non-null.
   */
  private ItemHabitCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bodyTextContainer,
      @NonNull ImageView cardBackgroundIv, @NonNull ImageView checkedIv, @NonNull FrameLayout fl,
      @NonNull ImageView habitBetaLabel, @NonNull ConstraintLayout habitContainerCl,
      @NonNull TextView habitContentSubtitle, @NonNull TextView habitContentSuperTitle,
      @NonNull TextView habitContentTitle, @NonNull TextView habitDurationTv,
      @NonNull ImageView habitIconIv, @NonNull ShapeableImageView habitIv,
      @NonNull TextView habitTitleTv, @NonNull TextView plusLabel,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.bodyTextContainer = bodyTextContainer;
    this.cardBackgroundIv = cardBackgroundIv;
    this.checkedIv = checkedIv;
    this.fl = fl;
    this.habitBetaLabel = habitBetaLabel;
    this.habitContainerCl = habitContainerCl;
    this.habitContentSubtitle = habitContentSubtitle;
    this.habitContentSuperTitle = habitContentSuperTitle;
    this.habitContentTitle = habitContentTitle;
    this.habitDurationTv = habitDurationTv;
    this.habitIconIv = habitIconIv;
    this.habitIv = habitIv;
    this.habitTitleTv = habitTitleTv;
    this.plusLabel = plusLabel;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHabitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the card's own root for
    // bind. When attachToParent is true, parent must be non-null because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_habit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitCardBinding bind(@NonNull View rootView) {
    // On breaking out of the block, id holds the view that was not found.
    int id;
    // The ids are checked in field order, and the first missing one stops the search. For example,
    // if checkedIv and plusLabel are both absent, id stays R.id.checkedIv and only that name is
    // reported.
    missingId: {
      id = R.id.bodyTextContainer;
      LinearLayout bodyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextContainer == null) {
        break missingId;
      }

      id = R.id.cardBackgroundIv;
      ImageView cardBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundIv == null) {
        break missingId;
      }

      id = R.id.checkedIv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      // fl is the root itself, so it needs no lookup. This cast runs before the remaining lookups,
      // so a root that is not a FrameLayout fails with ClassCastException even when later children
      // are missing.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.habitBetaLabel;
      ImageView habitBetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (habitBetaLabel == null) {
        break missingId;
      }

      id = R.id.habitContainerCl;
      ConstraintLayout habitContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (habitContainerCl == null) {
        break missingId;
      }

      id = R.id.habitContentSubtitle;
      TextView habitContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (habitContentSubtitle == null) {
        break missingId;
      }

      id = R.id.habitContentSuperTitle;
      TextView habitContentSuperTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitContentSuperTitle == null) {
        break missingId;
      }

      id = R.id.habitContentTitle;
      TextView habitContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitContentTitle == null) {
        break missingId;
      }

      id = R.id.habitDurationTv;
      TextView habitDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (habitDurationTv == null) {
        break missingId;
      }

      id = R.id.habitIconIv;
      ImageView habitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (habitIconIv == null) {
        break missingId;
      }

      id = R.id.habitIv;
      ShapeableImageView habitIv = ViewBindings.findChildViewById(rootView, id);
      if (habitIv == null) {
        break missingId;
      }

      id = R.id.habitTitleTv;
      TextView habitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (habitTitleTv == null) {
        break missingId;
      }

      id = R.id.plusLabel;
      TextView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The same root object is cast again for the rootView parameter, so rootView and fl both
      // point to it.
      return new ItemHabitCardBinding((FrameLayout) rootView, bodyTextContainer, cardBackgroundIv,
          checkedIv, fl, habitBetaLabel, habitContainerCl, habitContentSubtitle,
          habitContentSuperTitle, habitContentTitle, habitDurationTv, habitIconIv, habitIv,
          habitTitleTv, plusLabel, primaryButton, secondaryButton);
    }
    // Builds the message from the resource name of the id left by the break. For example, it reads
    // package:id/secondaryButton when only the last button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
