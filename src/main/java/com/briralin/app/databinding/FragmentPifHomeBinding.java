/*
 * Wraps the PIF home layout in a typed object that holds nine child views and the root. inflate
 * builds the tree and delegates to bind. bind resolves each id in turn, throws on the first one
 * absent, and otherwise passes the found views to the private constructor. No included sub-layout
 * bindings are involved, so every field is a plain view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * Instances come only from bind. Fields are final and set once, so a binding always refers to a
 * single inflation.
 */
public final class FragmentPifHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivUsers;

  /**
   * This field is typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View paddingToolbar;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvSponsoredMembers;

  @NonNull
  public final TextView tvTitle;

  private FragmentPifHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardsContainer, @NonNull ImageButton closeIb,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivUsers, @NonNull View paddingToolbar, @NonNull TextView tvBadge,
      @NonNull TextView tvSponsoredMembers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
    this.closeIb = closeIb;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivUsers = ivUsers;
    this.paddingToolbar = paddingToolbar;
    this.tvBadge = tvBadge;
    this.tvSponsoredMembers = tvSponsoredMembers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPifHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPifHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root receive layout params generated by
    // parent. The return value is still the root itself, not the container.
    View root = inflater.inflate(R.layout.fragment_pif_home, parent, false);
    // This branch needs a non-null parent; inflate(inflater) passes null with false, so it never
    // reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id. The final cast of rootView to
   * ConstraintLayout throws ClassCastException if the root is some other class.
   */
  @NonNull
  public static FragmentPifHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      // This layout uses the id guidelineEnd (and guidelineStart), unlike the guideline_end and
      // guideline_start ids used by the paywall and rethink bindings.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivUsers;
      ImageView ivUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivUsers == null) {
        break missingId;
      }

      id = R.id.paddingToolbar;
      View paddingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paddingToolbar == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvSponsoredMembers;
      TextView tvSponsoredMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsoredMembers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes arguments positionally. Four of them are TextView or View
      // neighbours, so the order must track the parameter list exactly.
      return new FragmentPifHomeBinding((ConstraintLayout) rootView, cardsContainer, closeIb,
          guidelineEnd, guidelineStart, ivUsers, paddingToolbar, tvBadge, tvSponsoredMembers,
          tvTitle);
    }
    // At this point id is the last one assigned, which is the one whose lookup returned null, so
    // the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
