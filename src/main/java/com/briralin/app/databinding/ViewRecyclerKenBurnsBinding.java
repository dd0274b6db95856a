/*
 * Wraps a layout whose root is itself a RecyclerView, so the root and the recyclerView field hold
 * the same object. inflate creates that view, adds it to a parent on request, and passes it to
 * bind. bind checks for null and casts, with no child lookups.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ViewRecyclerKenBurnsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewRecyclerKenBurnsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerKenBurnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerKenBurnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_recycler_ken_burns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerKenBurnsBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based binds, nothing later would fail on a null root, so it is rejected
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView; the one object is then stored
    // in both fields.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ViewRecyclerKenBurnsBinding((RecyclerView) rootView, recyclerView);
  }
}
