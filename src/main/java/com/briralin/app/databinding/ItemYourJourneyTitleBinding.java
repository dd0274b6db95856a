/*
 * Binds item_your_journey_title, a ConstraintLayout root holding an ImageView and a TextView found
 * by id. bind looks up bookmarkIv and then titleTv, and throws naming the first missing one, so a
 * built instance never has a null field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemYourJourneyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to create an instance is through bind's checks.
   */
  private ItemYourJourneyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bookmarkIv = bookmarkIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourJourneyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourJourneyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params; the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.item_your_journey_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourJourneyTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    // A failed lookup breaks out of this block to the throw. For example, a missing titleTv yields
    // a message with titleTv's resource name.
    missingId: {
      id = R.id.bookmarkIv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemYourJourneyTitleBinding((ConstraintLayout) rootView, bookmarkIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
