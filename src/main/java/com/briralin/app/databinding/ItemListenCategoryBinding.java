/*
 * Holds typed references to a listen category row: a header with icon, title and view-all label, a
 * RecyclerView, a dots TabLayout and two guidelines. inflate creates the layout and hands the root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. The ConstraintLayout root is also exposed as categoryCl. Every field is final and is set
 * only by the private constructor, so a binding can only come from inflate or bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemListenCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout categoryCl;

  @NonNull
  public final ImageView categoryIconIv;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewAllTv;

  private ItemListenCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryCl, @NonNull ImageView categoryIconIv,
      @NonNull TextView categoryTitleTv, @NonNull TabLayout dotsTabLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewAllTv) {
    this.rootView = rootView;
    this.categoryCl = categoryCl;
    this.categoryIconIv = categoryIconIv;
    this.categoryTitleTv = categoryTitleTv;
    this.dotsTabLayout = dotsTabLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerView = recyclerView;
    this.viewAllTv = viewAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, follows as its own
    // addView call.
    View root = inflater.inflate(R.layout.item_listen_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout categoryCl = (ConstraintLayout) rootView;

      id = R.id.categoryIconIv;
      // findChildViewById searches the root's descendants. A null result means the inflated
      // hierarchy has no view with this id, and control jumps past the block while id still names
      // it.
      ImageView categoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconIv == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.dotsTabLayout;
      TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsTabLayout == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewAllTv;
      TextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as categoryCl.
      return new ItemListenCategoryBinding((ConstraintLayout) rootView, categoryCl,
          categoryIconIv, categoryTitleTv, dotsTabLayout, guidelineEnd, guidelineStart,
          recyclerView, viewAllTv);
    }
    // This is reached only by a break. For example, if the icon exists but categoryTitleTv does
    // not, id is R.id.categoryTitleTv and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
