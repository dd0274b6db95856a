/*
 * Wraps the item_reminders_empty layout, whose root is itself an EmptyStateView with no child
 * views bound, so bind needs no id lookups.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.EmptyStateView;

public final class ItemRemindersEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyStateView rootView;

  private ItemRemindersEmptyBinding(@NonNull EmptyStateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reminders_empty, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindersEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null view is the only failure checked here; a non-null view of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRemindersEmptyBinding((EmptyStateView) rootView);
  }
}
