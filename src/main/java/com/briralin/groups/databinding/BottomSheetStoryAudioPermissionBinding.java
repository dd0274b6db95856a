/*
 * Gives typed access to the views of the bottom_sheet_story_audio_permission layout. inflate
 * builds the view tree, then bind finds the five required children by id and wraps them with the
 * root. Each field is final and is filled only when every lookup succeeds. Otherwise bind throws,
 * naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class BottomSheetStoryAudioPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final Button notNowBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView titleTV;

  private BottomSheetStoryAudioPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTV, @NonNull ImageView iconIV, @NonNull Button notNowBtn,
      @NonNull Button okBtn, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.iconIV = iconIV;
    this.notNowBtn = notNowBtn;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoryAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    // Placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when the root is not attached. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_story_audio_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryAudioPermissionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order, so with several views missing only the first is reported. For
    // example, if descriptionTV, iconIV and notNowBtn are found but okBtn is not, the break leaves
    // id as R.id.okBtn and titleTV is skipped.
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.notNowBtn;
      Button notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetStoryAudioPermissionBinding((ConstraintLayout) rootView, descriptionTV,
          iconIV, notNowBtn, okBtn, titleTV);
    }
    // id holds the lookup that failed. The exception is a NullPointerException carrying that
    // view's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
