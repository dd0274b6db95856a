/*
 * Binds item_my_journey_challenge_divider, a layout with no named child views, so the binding
 * holds only its root and accepts a View of any class.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemMyJourneyChallengeDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMyJourneyChallengeDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJourneyChallengeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJourneyChallengeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned root is
    // the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.item_my_journey_challenge_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJourneyChallengeDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so unlike the other bindings, bind cannot fail here because of the view's
    // type.
    return new ItemMyJourneyChallengeDividerBinding(rootView);
  }
}
