/*
 * Wraps the item_prayer_notes_see_all row, binding one text view, seeAllTV, under a
 * ConstraintLayout root. inflate and bind share one path. bind throws NullPointerException naming
 * seeAllTV when it is absent.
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
 * Holds the views of item_prayer_notes_see_all, each looked up once by id.
 */
public final class ItemPrayerNotesSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and assigned only in the private constructor, which bind calls after the lookup
   * succeeds.
   */
  @NonNull
  public final TextView seeAllTV;

  private ItemPrayerNotesSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seeAllTV) {
    this.rootView = rootView;
    this.seeAllTV = seeAllTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerNotesSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerNotesSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add is separate and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_prayer_notes_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerNotesSeeAllBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.seeAllTV;
      TextView seeAllTV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTV == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new ItemPrayerNotesSeeAllBinding((ConstraintLayout) rootView, seeAllTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
