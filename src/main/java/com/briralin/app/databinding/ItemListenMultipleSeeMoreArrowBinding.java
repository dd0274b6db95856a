/*
 * Binds the see-more arrow item, a FrameLayout root holding one FloatingActionButton. inflate
 * creates the layout and calls bind. bind finds the button by id, throws with its resource name if
 * it is absent, and only then casts the root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemListenMultipleSeeMoreArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton seeMoreButton;

  private ItemListenMultipleSeeMoreArrowBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton seeMoreButton) {
    this.rootView = rootView;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenMultipleSeeMoreArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenMultipleSeeMoreArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the addView below.
    View root = inflater.inflate(R.layout.item_listen_multiple_see_more_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenMultipleSeeMoreArrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.seeMoreButton;
      // This is the only child lookup, so it alone decides whether binding succeeds.
      FloatingActionButton seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      return new ItemListenMultipleSeeMoreArrowBinding((FrameLayout) rootView, seeMoreButton);
    }
    // The only break comes from the single lookup, so id here always equals R.id.seeMoreButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
