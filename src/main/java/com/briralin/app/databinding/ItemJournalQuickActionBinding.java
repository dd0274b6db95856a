/*
 * Wraps the quick-action item layout, whose root is itself an ImageView, so callers get that image
 * already typed without any child lookup. inflate builds the view and hands it to bind, which
 * casts the root and stores it in both fields.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemJournalQuickActionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView popupImage;

  private ItemJournalQuickActionBinding(@NonNull ImageView rootView,
      @NonNull ImageView popupImage) {
    this.rootView = rootView;
    this.popupImage = popupImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, and the layout parameters from its XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalQuickActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and popupImage are one and the same view object. A root that is not an ImageView
    // fails here with ClassCastException.
    return new ItemJournalQuickActionBinding((ImageView) rootView, (ImageView) rootView);
  }
}
