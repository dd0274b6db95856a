/*
 * Wraps an item_prayer_note_auto_scroll row, binding one content text view under a
 * ConstraintLayout root. inflate forwards to bind. bind fails with NullPointerException naming
 * contentTV if that child is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_prayer_note_auto_scroll, each looked up once by id.
 */
public final class ItemPrayerNoteAutoScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once in the constructor, so the binding keeps pointing at the view found during
   * bind.
   */
  @NonNull
  public final TextView contentTV;

  private ItemPrayerNoteAutoScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerNoteAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is built detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerNoteAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_prayer_note_auto_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerNoteAutoScrollBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after the single lookup succeeds.
      return new ItemPrayerNoteAutoScrollBinding((ConstraintLayout) rootView, contentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
