/*
 * Binds the favorites empty-state layout. inflate builds the view tree, bind looks up the close
 * button and header text beneath the root, and the private constructor stores them together with
 * the root ConstraintLayout. A binding is built only when both views are present; otherwise bind
 * throws a NullPointerException naming the missing id.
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

public final class FragmentExploreTabFavoritesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView headerTv;

  private FragmentExploreTabFavoritesEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreTabFavoritesEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the value handed to bind is the layout root itself; when
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static FragmentExploreTabFavoritesEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore_tab_favorites_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * closeBtn is checked before headerTv, so when both are absent the message names closeBtn. The
   * root is cast to ConstraintLayout only after both lookups succeed.
   */
  @NonNull
  public static FragmentExploreTabFavoritesEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      return new FragmentExploreTabFavoritesEmptyStateBinding((ConstraintLayout) rootView, closeBtn,
          headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
