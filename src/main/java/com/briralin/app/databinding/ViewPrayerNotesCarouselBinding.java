/*
 * Binds the prayer notes carousel: a RecyclerView, two shadow views and two image views inside a
 * ConstraintLayout root. The root doubles as the container field, so container and getRoot return
 * the same object. inflate builds the tree detached, attaches it to parent only on request, and
 * passes it to bind. bind throws on the first missing child ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewPrayerNotesCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRV;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View notesBottomShadowView;

  @NonNull
  public final View notesTopShadowView;

  @NonNull
  public final ImageView scrollDownIV;

  @NonNull
  public final ImageView scrollUpIV;

  private ViewPrayerNotesCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRV, @NonNull ConstraintLayout container,
      @NonNull View notesBottomShadowView, @NonNull View notesTopShadowView,
      @NonNull ImageView scrollDownIV, @NonNull ImageView scrollUpIV) {
    this.rootView = rootView;
    this.carouselRV = carouselRV;
    this.container = container;
    this.notesBottomShadowView = notesBottomShadowView;
    this.notesTopShadowView = notesTopShadowView;
    this.scrollDownIV = scrollDownIV;
    this.scrollUpIV = scrollUpIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrayerNotesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrayerNotesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prayer_notes_carousel, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrayerNotesCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out on the first null, leaving id set to the absent view's ID. For example, a
    // layout without scrollUpIV passes the first four checks and reports R.id.scrollUpIV.
    missingId: {
      id = R.id.carouselRV;
      RecyclerView carouselRV = ViewBindings.findChildViewById(rootView, id);
      if (carouselRV == null) {
        break missingId;
      }

      // Casting here, after carouselRV is found but before the other lookups, means a root that is
      // not a ConstraintLayout throws ClassCastException at this line, ahead of any later
      // missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.notesBottomShadowView;
      View notesBottomShadowView = ViewBindings.findChildViewById(rootView, id);
      if (notesBottomShadowView == null) {
        break missingId;
      }

      id = R.id.notesTopShadowView;
      View notesTopShadowView = ViewBindings.findChildViewById(rootView, id);
      if (notesTopShadowView == null) {
        break missingId;
      }

      id = R.id.scrollDownIV;
      ImageView scrollDownIV = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownIV == null) {
        break missingId;
      }

      id = R.id.scrollUpIV;
      ImageView scrollUpIV = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpIV == null) {
        break missingId;
      }

      // The cast repeats the one made for container, so both fields hold the same reference.
      return new ViewPrayerNotesCarouselBinding((ConstraintLayout) rootView, carouselRV, container,
          notesBottomShadowView, notesTopShadowView, scrollDownIV, scrollUpIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
