/*
 * Holds typed references to the root ConstraintLayout and the five child views of the story video
 * permission bottom sheet layout. Callers get an instance either by inflating the layout or by
 * passing an already inflated root to bind. Both paths end in bind, which finds every child by ID
 * and builds no binding when one is absent, so each public field is non-null once construction
 * succeeds.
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

public final class BottomSheetStoryVideoPermissionBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only caller, and every child argument has already passed its null
   * check.
   */
  private BottomSheetStoryVideoPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetStoryVideoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryVideoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation. Attaching is done
    // separately, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_story_video_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryVideoPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the ID just tried.
    // For example, with descriptionTV found but iconIV absent, the exception names R.id.iconIV.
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

      // The root is cast only after all five lookups succeed, so a root of the wrong type shows up
      // as ClassCastException rather than as a missing-ID error.
      return new BottomSheetStoryVideoPermissionBinding((ConstraintLayout) rootView, descriptionTV,
          iconIV, notNowBtn, okBtn, titleTV);
    }
    // getResourceName gives the full package:type/entry name, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
