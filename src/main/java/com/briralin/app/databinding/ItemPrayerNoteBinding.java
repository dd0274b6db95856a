/*
 * Wraps one prayer note row, binding a CheckBox and a content text view under a ConstraintLayout
 * root. Both inflate overloads build item_prayer_note and pass the root to bind. bind checks
 * checkbox first and contentTv second before constructing the binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of item_prayer_note, each looked up once by id.
 */
public final class ItemPrayerNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before contentTv, so a row missing both reports checkbox.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentTv;

  private ItemPrayerNoteBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_prayer_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerNoteBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentTv;
      // Here id is R.id.contentTv, so a failure at this step names contentTv in the exception.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for other root types, after
      // both children are found.
      return new ItemPrayerNoteBinding((ConstraintLayout) rootView, checkbox, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
