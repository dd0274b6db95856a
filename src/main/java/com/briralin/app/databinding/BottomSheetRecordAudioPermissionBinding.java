/*
 * Inflates or wraps the bottom_sheet_record_audio_permission layout and exposes its
 * ConstraintLayout root and five child views as final fields. Both inflate overloads end in bind.
 * bind looks up every child by id beneath the root, and only when all are found does it call the
 * private constructor. So any binding object a caller holds has all five fields non-null, and a
 * missing view ends with a NullPointerException instead of a partial binding.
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

public final class BottomSheetRecordAudioPermissionBinding implements ViewBinding {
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

  private BottomSheetRecordAudioPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetRecordAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent and stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecordAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but leaves adding to the check below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_record_audio_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecordAudioPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even after every child was found.
      return new BottomSheetRecordAudioPermissionBinding((ConstraintLayout) rootView, descriptionTV,
          iconIV, notNowBtn, okBtn, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
