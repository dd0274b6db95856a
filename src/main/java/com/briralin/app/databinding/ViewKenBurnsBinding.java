/*
 * Wraps a layout whose root is itself an OptimizedDurationKenBurnsView. getRoot and kenBurnsView
 * therefore point to the same object. Both inflate overloads create the view without attaching it,
 * add it to parent only on request, and then bind by casting the root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;
import com.briralin.app.feature.dailyworship.reflection.OptimizedDurationKenBurnsView;

public final class ViewKenBurnsBinding implements ViewBinding {
  @NonNull
  private final OptimizedDurationKenBurnsView rootView;

  @NonNull
  public final OptimizedDurationKenBurnsView kenBurnsView;

  private ViewKenBurnsBinding(@NonNull OptimizedDurationKenBurnsView rootView,
      @NonNull OptimizedDurationKenBurnsView kenBurnsView) {
    this.rootView = rootView;
    this.kenBurnsView = kenBurnsView;
  }

  @Override
  @NonNull
  public OptimizedDurationKenBurnsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKenBurnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKenBurnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout parameters without attaching the view. The
    // addView below then attaches it only when asked, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_ken_burns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKenBurnsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, and a root of any other class fails
    // with ClassCastException.
    OptimizedDurationKenBurnsView kenBurnsView = (OptimizedDurationKenBurnsView) rootView;

    return new ViewKenBurnsBinding((OptimizedDurationKenBurnsView) rootView, kenBurnsView);
  }
}
