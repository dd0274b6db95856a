/*
 * Holds typed references to the views of the item_private_prayer layout so callers avoid repeated
 * id lookups. Callers go through one of the inflate methods, which inflate the layout and pass the
 * root to bind, or call bind directly on a view that already holds that layout. bind looks up all
 * nine child views by id and builds the instance through the private constructor. The fields are
 * final, so a binding stays tied to the one view tree it was made from.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.util.view.SwipeRevealLayout;

public final class ItemPrivatePrayerBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete ConstraintLayout rather than a plain View, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout deleteFL;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ConstraintLayout mainContainerCL;

  @NonNull
  public final RecyclerView notesRV;

  @NonNull
  public final Button prayAgainBtn;

  @NonNull
  public final SwipeRevealLayout swipeToRevealL;

  @NonNull
  public final TextView timestampTV;

  @NonNull
  public final TextView titleTV;

  private ItemPrivatePrayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout deleteFL, @NonNull TextView durationTV, @NonNull ImageView iconIV,
      @NonNull ConstraintLayout mainContainerCL, @NonNull RecyclerView notesRV,
      @NonNull Button prayAgainBtn, @NonNull SwipeRevealLayout swipeToRevealL,
      @NonNull TextView timestampTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.deleteFL = deleteFL;
    this.durationTV = durationTV;
    this.iconIV = iconIV;
    this.mainContainerCL = mainContainerCL;
    this.notesRV = notesRV;
    this.prayAgainBtn = prayAgainBtn;
    this.swipeToRevealL = swipeToRevealL;
    this.timestampTV = timestampTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // place it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while leaving attachment to the step below; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_private_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePrayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump to the error path below with id still holding
    // the id that failed; reaching the return means all nine views were found.
    missingId: {
      id = R.id.deleteFL;
      // Lookups run in alphabetical field order, so if both iconIV and titleTV are absent,
      // iconIV's id is the one reported.
      FrameLayout deleteFL = ViewBindings.findChildViewById(rootView, id);
      if (deleteFL == null) {
        break missingId;
      }

      id = R.id.durationTV;
      TextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.mainContainerCL;
      ConstraintLayout mainContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerCL == null) {
        break missingId;
      }

      id = R.id.notesRV;
      RecyclerView notesRV = ViewBindings.findChildViewById(rootView, id);
      if (notesRV == null) {
        break missingId;
      }

      id = R.id.prayAgainBtn;
      Button prayAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (prayAgainBtn == null) {
        break missingId;
      }

      id = R.id.swipeToRevealL;
      SwipeRevealLayout swipeToRevealL = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRevealL == null) {
        break missingId;
      }

      id = R.id.timestampTV;
      TextView timestampTV = ViewBindings.findChildViewById(rootView, id);
      if (timestampTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout; any other view type passed
      // in throws ClassCastException here.
      return new ItemPrivatePrayerBinding((ConstraintLayout) rootView, deleteFL, durationTV, iconIV,
          mainContainerCL, notesRV, prayAgainBtn, swipeToRevealL, timestampTV, titleTV);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.briralin.app:id/titleTV".
    String missingId = rootView.getResources().getResourceName(id);
    // Though typed as a NullPointerException, this signals a layout that lacks an expected child,
    // not a null argument; the message names the id from the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
