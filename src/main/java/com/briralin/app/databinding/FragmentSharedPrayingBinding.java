/*
 * Binds the fragment_shared_praying layout, whose three children are included layouts; each is
 * wrapped in its own binding class rather than exposed as a view. bind finds each container by id,
 * binds it immediately, then moves to the next. A missing container therefore stops the process
 * before later containers are bound. inflate always feeds the new tree to bind, and the private
 * constructor receives only the root and the three nested bindings.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentSharedPrayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; the views inside the included layout are reached through it.
   */
  @NonNull
  public final LayoutSharedPrayingBinding prayingContainer;

  @NonNull
  public final LayoutPrayingIntroBinding prayingIntroContainer;

  @NonNull
  public final LayoutSharedPrayingSummaryBinding prayingSummaryContainer;

  private FragmentSharedPrayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSharedPrayingBinding prayingContainer,
      @NonNull LayoutPrayingIntroBinding prayingIntroContainer,
      @NonNull LayoutSharedPrayingSummaryBinding prayingSummaryContainer) {
    this.rootView = rootView;
    this.prayingContainer = prayingContainer;
    this.prayingIntroContainer = prayingIntroContainer;
    this.prayingSummaryContainer = prayingSummaryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedPrayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentSharedPrayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shared_praying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedPrayingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prayingContainer;
      View prayingContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayingContainer == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before the next id is
      // assigned, so it is given only the included layout's root.
      LayoutSharedPrayingBinding binding_prayingContainer = LayoutSharedPrayingBinding.bind(prayingContainer);

      id = R.id.prayingIntroContainer;
      View prayingIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayingIntroContainer == null) {
        break missingId;
      }
      LayoutPrayingIntroBinding binding_prayingIntroContainer = LayoutPrayingIntroBinding.bind(prayingIntroContainer);

      id = R.id.prayingSummaryContainer;
      View prayingSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayingSummaryContainer == null) {
        break missingId;
      }
      LayoutSharedPrayingSummaryBinding binding_prayingSummaryContainer = LayoutSharedPrayingSummaryBinding.bind(prayingSummaryContainer);

      return new FragmentSharedPrayingBinding((ConstraintLayout) rootView,
          binding_prayingContainer, binding_prayingIntroContainer, binding_prayingSummaryContainer);
    }
    // id names the first container whose lookup returned null; for example, it is
    // R.id.prayingIntroContainer when only prayingContainer exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
