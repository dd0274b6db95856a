/*
 * Turns the fragment_first_drops layout into an object holding typed references to its root
 * ConstraintLayout and six child views. Both inflate overloads inflate the layout and then hand
 * the tree to bind. bind looks up every child by ID and builds the instance only when all six are
 * found, so callers never receive a partly filled binding. Every view field is final and set once
 * in the private constructor, so the object cannot be re-pointed at another tree.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;

public final class FragmentFirstDropsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same view that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CandleView candleWalletCard;

  @NonNull
  public final ImageButton closeIV;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView firstDropsIV;

  @NonNull
  public final TextView titleTV;

  private FragmentFirstDropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CandleView candleWalletCard, @NonNull ImageButton closeIV,
      @NonNull Button continueBtn, @NonNull TextView descriptionTv, @NonNull ImageView firstDropsIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.candleWalletCard = candleWalletCard;
    this.closeIV = closeIV;
    this.continueBtn = continueBtn;
    this.descriptionTv = descriptionTv;
    this.firstDropsIV = firstDropsIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstDropsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root gets no layout params from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstDropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so that it supplies layout params; attaching is done by hand on
    // the next line, so bind sees the same tree either way. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_first_drops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstDropsBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup below jumps out of this block on the first null, so every later view is skipped.
    // For example, if both closeIV and titleTV are absent, the error names closeIV, because it is
    // checked earlier.
    missingId: {
      id = R.id.candleWalletCard;
      CandleView candleWalletCard = ViewBindings.findChildViewById(rootView, id);
      if (candleWalletCard == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageButton closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.firstDropsIV;
      ImageView firstDropsIV = ViewBindings.findChildViewById(rootView, id);
      if (firstDropsIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and fails with a ClassCastException if it is not.
      return new FragmentFirstDropsBinding((ConstraintLayout) rootView, candleWalletCard, closeIV,
          continueBtn, descriptionTv, firstDropsIV, titleTV);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
