/*
 * Wraps the PIF rethink layout in a typed object that holds its twelve child views and the root.
 * Both inflate paths end in bind. bind fetches each child by id in a fixed order, stops with a
 * NullPointerException naming the first id not found, and otherwise builds the instance through
 * the private constructor. One child is an app-specific card container, and the call-to-action is
 * a Material button.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.pif.rethink.PifRethinkCardContainer;
import com.google.android.material.button.MaterialButton;

/**
 * Construction is possible only through bind, and every field is final. Callers read the views
 * directly and never look them up again.
 */
public final class FragmentPifRethinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardContainerTitle;

  /**
   * This field has the app's own PifRethinkCardContainer type. bind accepts it only if the view
   * under this id is that class; a different class throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final PifRethinkCardContainer cardsContainer;

  @NonNull
  public final ConstraintLayout cardsContainerBackground;

  @NonNull
  public final ImageButton closeIb;

  /**
   * This field is typed as MaterialButton, unlike the plain Button used for ctaBtn in the paywall
   * binding. The view under this id must therefore be a MaterialButton.
   */
  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView legalTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FragmentPifRethinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardContainerTitle, @NonNull PifRethinkCardContainer cardsContainer,
      @NonNull ConstraintLayout cardsContainerBackground, @NonNull ImageButton closeIb,
      @NonNull MaterialButton ctaBtn, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView headerImage,
      @NonNull TextView legalTv, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardContainerTitle = cardContainerTitle;
    this.cardsContainer = cardsContainer;
    this.cardsContainerBackground = cardsContainerBackground;
    this.closeIb = closeIb;
    this.ctaBtn = ctaBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerImage = headerImage;
    this.legalTv = legalTv;
    this.nestedScrollView = nestedScrollView;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPifRethinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from any container. The
    // caller must attach the root to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPifRethinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the layout root. Attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_pif_rethink, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The outcome depends on the ids being present in whatever view tree is passed in. This is so
   * whether the tree came from fragment_pif_rethink or not. The root must be a ConstraintLayout,
   * because the constructor call casts it.
   */
  @NonNull
  public static FragmentPifRethinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardContainerTitle;
      TextView cardContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerTitle == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      PifRethinkCardContainer cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.cardsContainerBackground;
      ConstraintLayout cardsContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainerBackground == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      // The field guidelineEnd is looked up under the id guideline_end, and guidelineStart under
      // guideline_start.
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

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.legalTv;
      TextView legalTv = ViewBindings.findChildViewById(rootView, id);
      if (legalTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // This is reached only when all twelve lookups succeed. The ten positional arguments after
      // rootView include several TextView parameters in sequence, so order matters.
      return new FragmentPifRethinkBinding((ConstraintLayout) rootView, cardContainerTitle,
          cardsContainer, cardsContainerBackground, closeIb, ctaBtn, guidelineEnd, guidelineStart,
          headerImage, legalTv, nestedScrollView, subtitleTv, titleTv);
    }
    // id holds the value assigned just before the null lookup. The resource name in the message
    // therefore points to the one view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
