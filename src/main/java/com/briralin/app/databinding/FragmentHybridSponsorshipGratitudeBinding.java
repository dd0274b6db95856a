/*
 * Gives typed access to the children of the fragment_hybrid_sponsorship_gratitude layout. Either
 * inflate overload creates the view tree and hands its root to bind, or a caller passes an
 * existing root to bind directly. bind resolves each required child by id and then either builds
 * the holder or throws a NullPointerException naming the first id it could not find. All fields
 * are final and set only in the private constructor, so a holder keeps the views found at bind
 * time.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;

public final class FragmentHybridSponsorshipGratitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final FormTextField inputField;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FragmentHybridSponsorshipGratitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull FormTextField inputField,
      @NonNull ConstraintLayout rootContainer, @NonNull Button skipBtn, @NonNull Button submitBtn,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.inputField = inputField;
    this.rootContainer = rootContainer;
    this.skipBtn = skipBtn;
    this.submitBtn = submitBtn;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridSponsorshipGratitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it; attaching is left to
    // the explicit addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hybrid_sponsorship_gratitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHybridSponsorshipGratitudeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHybridSponsorshipGratitudeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.inputField;
      FormTextField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, since findChildViewById searches only the root's
      // descendants. If the root holds backgroundIv and inputField but is not a ConstraintLayout,
      // this cast throws ClassCastException before skipBtn and the later children are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentHybridSponsorshipGratitudeBinding((ConstraintLayout) rootView,
          backgroundIv, inputField, rootContainer, skipBtn, submitBtn, subtitleTv, titleTv);
    }
    // The break leaves id at the id that failed: with backgroundIv and inputField found but
    // skipBtn absent, the message carries the full resource name of skipBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
