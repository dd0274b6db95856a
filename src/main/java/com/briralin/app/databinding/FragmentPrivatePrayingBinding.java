/*
 * Binds the private praying screen, a ConstraintLayout root that holds three included layouts for
 * the intro, the praying step and the summary. bind finds each include by ID and at once wraps it
 * in that layout's own binding class. Callers therefore reach the inner views through
 * prayingIntroContainer, prayingContainer and prayingSummaryContainer, not through raw views. A
 * missing include stops the lookups and throws a NullPointerException naming its ID.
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

public final class FragmentPrivatePrayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutPrivatePrayingBinding prayingContainer;

  @NonNull
  public final LayoutPrayingIntroBinding prayingIntroContainer;

  @NonNull
  public final LayoutPrivatePrayingSummaryBinding prayingSummaryContainer;

  private FragmentPrivatePrayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPrivatePrayingBinding prayingContainer,
      @NonNull LayoutPrayingIntroBinding prayingIntroContainer,
      @NonNull LayoutPrivatePrayingSummaryBinding prayingSummaryContainer) {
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
  public static FragmentPrivatePrayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePrayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is this layout's root. If attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_praying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePrayingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order praying, intro, then summary. If both prayingContainer and
    // prayingIntroContainer are missing, only R.id.prayingContainer is reported.
    missingId: {
      id = R.id.prayingContainer;
      View prayingContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayingContainer == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found and before the next ID is searched,
      // so it only ever receives a non-null view.
      LayoutPrivatePrayingBinding binding_prayingContainer = LayoutPrivatePrayingBinding.bind(prayingContainer);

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
      LayoutPrivatePrayingSummaryBinding binding_prayingSummaryContainer = LayoutPrivatePrayingSummaryBinding.bind(prayingSummaryContainer);

      // The root cast assumes the top view of the layout is a ConstraintLayout.
      return new FragmentPrivatePrayingBinding((ConstraintLayout) rootView, binding_prayingContainer,
          binding_prayingIntroContainer, binding_prayingSummaryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
