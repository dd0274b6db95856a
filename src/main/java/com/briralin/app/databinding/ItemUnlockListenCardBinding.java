/*
 * Holds typed references into the item_unlock_listen_card layout: eight child views found by ID,
 * plus the root ConstraintLayout. inflate creates the views from the layout and passes the root to
 * bind. bind resolves the children in field order and builds the instance, and the first missing
 * child stops the lookup with a NullPointerException. The root is also exposed as unlockContentCl,
 * so getRoot() and that field return the same view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * Every view field is final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
public final class ItemUnlockListenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final ImageView unlockContentCategoryIcon;

  @NonNull
  public final TextView unlockContentCategoryTv;

  /**
   * This is the same object as rootView. It is taken from the root rather than looked up, so it
   * has no missing-ID check of its own.
   */
  @NonNull
  public final ConstraintLayout unlockContentCl;

  @NonNull
  public final TextView unlockContentDurationTv;

  @NonNull
  public final ImageView unlockContentImageIv;

  @NonNull
  public final TextView unlockContentSingerTv;

  @NonNull
  public final TextView unlockContentTitleTv;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already checked for null.
   */
  private ItemUnlockListenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageContainer, @NonNull ImageView lockIv,
      @NonNull ImageView unlockContentCategoryIcon, @NonNull TextView unlockContentCategoryTv,
      @NonNull ConstraintLayout unlockContentCl, @NonNull TextView unlockContentDurationTv,
      @NonNull ImageView unlockContentImageIv, @NonNull TextView unlockContentSingerTv,
      @NonNull TextView unlockContentTitleTv) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.lockIv = lockIv;
    this.unlockContentCategoryIcon = unlockContentCategoryIcon;
    this.unlockContentCategoryTv = unlockContentCategoryTv;
    this.unlockContentCl = unlockContentCl;
    this.unlockContentDurationTv = unlockContentDurationTv;
    this.unlockContentImageIv = unlockContentImageIv;
    this.unlockContentSingerTv = unlockContentSingerTv;
    this.unlockContentTitleTv = unlockContentTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockListenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root view is returned unattached, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockListenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is left to the
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unlock_listen_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockListenCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.unlockContentCategoryIcon;
      ImageView unlockContentCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentCategoryIcon == null) {
        break missingId;
      }

      id = R.id.unlockContentCategoryTv;
      TextView unlockContentCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentCategoryTv == null) {
        break missingId;
      }

      // The root itself carries the unlockContentCl ID, so it is cast rather than searched for. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout unlockContentCl = (ConstraintLayout) rootView;

      id = R.id.unlockContentDurationTv;
      TextView unlockContentDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentDurationTv == null) {
        break missingId;
      }

      id = R.id.unlockContentImageIv;
      ImageView unlockContentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentImageIv == null) {
        break missingId;
      }

      id = R.id.unlockContentSingerTv;
      TextView unlockContentSingerTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentSingerTv == null) {
        break missingId;
      }

      id = R.id.unlockContentTitleTv;
      TextView unlockContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as unlockContentCl.
      return new ItemUnlockListenCardBinding((ConstraintLayout) rootView, imageContainer, lockIv,
          unlockContentCategoryIcon, unlockContentCategoryTv, unlockContentCl,
          unlockContentDurationTv, unlockContentImageIv, unlockContentSingerTv,
          unlockContentTitleTv);
    }
    // If lockIv is the first absent child, this gives "com.briralin.app:id/lockIv". Later missing
    // IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
