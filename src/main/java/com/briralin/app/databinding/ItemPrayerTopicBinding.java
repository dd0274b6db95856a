/*
 * Inflates the item_prayer_topic layout, or wraps a copy inflated elsewhere, and exposes its
 * ConstraintLayout root, one ImageView and one TextView as final fields. Both inflate overloads
 * end in bind. bind builds the object only when both children resolve; otherwise it throws a
 * NullPointerException. Once built, the object only hands out the references it was given.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of item_prayer_topic, each looked up once by id.
 */
public final class ItemPrayerTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView nameTV;

  private ItemPrayerTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIV,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root can take layout params from parent. It
   * is then added by hand when attachToParent is true, which needs a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static ItemPrayerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prayer_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerTopicBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. It runs only after every child
      // was found, so a wrong root type shows up as a ClassCastException, not as the missing-id
      // error.
      return new ItemPrayerTopicBinding((ConstraintLayout) rootView, iconIV, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
