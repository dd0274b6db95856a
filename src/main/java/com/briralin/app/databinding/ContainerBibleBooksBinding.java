/*
 * Wraps a layout whose root view is itself a RecyclerView, so binding needs no child lookups: bind
 * casts the root and stores it in both rootView and bibleBooksContainerRv, which therefore always
 * refer to the same object.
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

public final class ContainerBibleBooksBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bibleBooksContainerRv;

  private ContainerBibleBooksBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bibleBooksContainerRv) {
    this.rootView = rootView;
    this.bibleBooksContainerRv = bibleBooksContainerRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBibleBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBibleBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.container_bible_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBibleBooksBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView bibleBooksContainerRv = (RecyclerView) rootView;

    return new ContainerBibleBooksBinding((RecyclerView) rootView, bibleBooksContainerRv);
  }
}
