/*
 * Wraps item_your_journey_message, whose whole layout is one TextView. The binding exposes it
 * twice, through getRoot() and as descriptionTv, and bind does no lookups.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemYourJourneyMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView descriptionTv;

  private ItemYourJourneyMessageBinding(@NonNull TextView rootView,
      @NonNull TextView descriptionTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourJourneyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourJourneyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextView itself, which bind needs in order
    // to cast it; the view joins the parent afterwards if asked.
    View root = inflater.inflate(R.layout.item_your_journey_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourJourneyMessageBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView descriptionTv = (TextView) rootView;

    return new ItemYourJourneyMessageBinding((TextView) rootView, descriptionTv);
  }
}
