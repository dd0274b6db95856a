/*
 * Gives typed access to the views of the bottom_sheet_discard_recording layout. inflate builds the
 * view tree and passes its root to bind. bind finds five child views by id and stores them, with
 * the root, in final fields of one object. If a view is missing, bind throws and nothing is built.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class BottomSheetDiscardRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cancelBtn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView discardBtn;

  @NonNull
  public final TextView startOverBtn;

  @NonNull
  public final CardView topButtonsContainer;

  private BottomSheetDiscardRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cancelBtn, @NonNull TextView cancelTv, @NonNull TextView discardBtn,
      @NonNull TextView startOverBtn, @NonNull CardView topButtonsContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelTv = cancelTv;
    this.discardBtn = discardBtn;
    this.startOverBtn = startOverBtn;
    this.topButtonsContainer = topButtonsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiscardRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiscardRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_discard_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiscardRecordingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still
    // holding that view's id. For example, if cancelBtn and cancelTv are found but discardBtn is
    // not, id is R.id.discardBtn and startOverBtn is never searched.
    missingId: {
      id = R.id.cancelBtn;
      CardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.discardBtn;
      TextView discardBtn = ViewBindings.findChildViewById(rootView, id);
      if (discardBtn == null) {
        break missingId;
      }

      id = R.id.startOverBtn;
      TextView startOverBtn = ViewBindings.findChildViewById(rootView, id);
      if (startOverBtn == null) {
        break missingId;
      }

      id = R.id.topButtonsContainer;
      CardView topButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, since getRoot returns that
      // type. Any other root type fails here with a ClassCastException.
      return new BottomSheetDiscardRecordingBinding((ConstraintLayout) rootView, cancelBtn,
          cancelTv, discardBtn, startOverBtn, topButtonsContainer);
    }
    // Only reached through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
