/*
 * Binds the retail promo layout, whose root is a ConstraintLayout, to final references for eight
 * child views. inflate loads R.layout.fragment_retail_promo, attaches it to the parent only on
 * request, and passes the root to bind. bind resolves each child in order and either builds the
 * instance or throws a NullPointerException naming the first missing id. Unlike the other screens,
 * there is no separate field for the root, which is reachable only through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentRetailPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  /**
   * Bound from R.id.guideline_end, not an id spelled like this field, so renaming the layout id
   * means updating the lookup in bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button shopBtn;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FragmentRetailPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView headerBackground,
      @NonNull ImageView headerImage, @NonNull Button shopBtn, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerBackground = headerBackground;
    this.headerImage = headerImage;
    this.shopBtn = shopBtn;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs; a
    // true here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_retail_promo, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent must be true only when a parent is
      // given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailPromoBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id still in 'id'.
    int id;
    // Any break leaves this block with id still set to the view that failed, skipping the return
    // at its end and falling through to the throw.
    missingId: {
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      // Both guideline lookups use snake_case ids, while every other child here uses an id that
      // matches its field name.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      ImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      Button shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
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

      // The root is cast only at this point; since MotionLayout extends ConstraintLayout, either
      // type passes the cast, and any other root type throws ClassCastException.
      return new FragmentRetailPromoBinding((ConstraintLayout) rootView, closeIb, guidelineEnd,
          guidelineStart, headerBackground, headerImage, shopBtn, subtitleTv, titleTv);
    }
    // Reports the id in package:type/entry form, so a missing shopBtn gives a message ending in
    // id/shopBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
