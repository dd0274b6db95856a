/*
 * Binds the fragment_rebrand_colors layout into an object with a typed final field for each of its
 * seven required views: the app bar and toolbar, two RecyclerViews, two TextViews and a Barrier.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each view by id
 * in a fixed order and throws on the first one absent, so every field of a returned binding is
 * non-null. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Built only through bind; the private constructor just stores what bind found.
 */
public final class FragmentRebrandColorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rebrandColorsPaletteItems;

  @NonNull
  public final TextView rebrandColorsPaletteTitle;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet it is bound like any other view
   * and must be present or bind throws.
   */
  @NonNull
  public final Barrier rebrandColorsSectionDivider;

  @NonNull
  public final RecyclerView rebrandColorsTokenItems;

  @NonNull
  public final TextView rebrandColorsTokensTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRebrandColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView rebrandColorsPaletteItems,
      @NonNull TextView rebrandColorsPaletteTitle, @NonNull Barrier rebrandColorsSectionDivider,
      @NonNull RecyclerView rebrandColorsTokenItems, @NonNull TextView rebrandColorsTokensTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rebrandColorsPaletteItems = rebrandColorsPaletteItems;
    this.rebrandColorsPaletteTitle = rebrandColorsPaletteTitle;
    this.rebrandColorsSectionDivider = rebrandColorsSectionDivider;
    this.rebrandColorsTokenItems = rebrandColorsTokenItems;
    this.rebrandColorsTokensTitle = rebrandColorsTokensTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebrandColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebrandColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, which bind needs; attaching is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rebrand_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebrandColorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed; control leaves this block without returning
    // only through such a break.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // With both RecyclerViews absent, only rebrandColorsPaletteItems is named, because its check
      // runs before rebrandColorsTokenItems.
      id = R.id.rebrandColorsPaletteItems;
      RecyclerView rebrandColorsPaletteItems = ViewBindings.findChildViewById(rootView, id);
      if (rebrandColorsPaletteItems == null) {
        break missingId;
      }

      id = R.id.rebrandColorsPaletteTitle;
      TextView rebrandColorsPaletteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebrandColorsPaletteTitle == null) {
        break missingId;
      }

      id = R.id.rebrandColorsSectionDivider;
      Barrier rebrandColorsSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (rebrandColorsSectionDivider == null) {
        break missingId;
      }

      id = R.id.rebrandColorsTokenItems;
      RecyclerView rebrandColorsTokenItems = ViewBindings.findChildViewById(rootView, id);
      if (rebrandColorsTokenItems == null) {
        break missingId;
      }

      id = R.id.rebrandColorsTokensTitle;
      TextView rebrandColorsTokensTitle = ViewBindings.findChildViewById(rootView, id);
      if (rebrandColorsTokensTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing id is reported before a wrong root
      // type could raise ClassCastException.
      return new FragmentRebrandColorsBinding((ConstraintLayout) rootView, appBar,
          rebrandColorsPaletteItems, rebrandColorsPaletteTitle, rebrandColorsSectionDivider,
          rebrandColorsTokenItems, rebrandColorsTokensTitle, toolbar);
    }
    // The package:type/entry resource name makes the message point at the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
