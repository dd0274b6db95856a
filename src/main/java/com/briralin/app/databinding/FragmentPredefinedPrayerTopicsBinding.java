/*
 * Binds the predefined prayer topics layout, a ConstraintLayout root that holds a loading
 * animation view and a RecyclerView of topics. Both inflate overloads pass the inflated root to
 * bind. bind finds the two children in order and builds the binding only if both exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentPredefinedPrayerTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  @NonNull
  public final RecyclerView prayerTopicsRV;

  private FragmentPredefinedPrayerTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoaderView loadingIndicatorLottie, @NonNull RecyclerView prayerTopicsRV) {
    this.rootView = rootView;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
    this.prayerTopicsRV = prayerTopicsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredefinedPrayerTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredefinedPrayerTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_predefined_prayer_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredefinedPrayerTopicsBinding bind(@NonNull View rootView) {
    int id;
    // If loadingIndicatorLottie is missing, the break leaves id at R.id.loadingIndicatorLottie,
    // and prayerTopicsRV is never searched.
    missingId: {
      id = R.id.loadingIndicatorLottie;
      LottieLoaderView loadingIndicatorLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLottie == null) {
        break missingId;
      }

      id = R.id.prayerTopicsRV;
      RecyclerView prayerTopicsRV = ViewBindings.findChildViewById(rootView, id);
      if (prayerTopicsRV == null) {
        break missingId;
      }

      // The cast assumes the top view of the layout is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentPredefinedPrayerTopicsBinding((ConstraintLayout) rootView,
          loadingIndicatorLottie, prayerTopicsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
