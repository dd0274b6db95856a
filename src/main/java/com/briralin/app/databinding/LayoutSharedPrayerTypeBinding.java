/*
 * Binds the layout_shared_prayer_type layout, exposing three TextViews under a ConstraintLayout
 * root. Both inflate overloads pass through bind, which looks up the views in the order
 * description, new label, type, and throws a NullPointerException naming the first one missing.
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

public final class LayoutSharedPrayerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView newLabelTV;

  @NonNull
  public final TextView typeTV;

  /**
   * Private. bind is the only caller, and it passes views already checked for null.
   */
  private LayoutSharedPrayerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTV, @NonNull TextView newLabelTV, @NonNull TextView typeTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.newLabelTV = newLabelTV;
    this.typeTV = typeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharedPrayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent for LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharedPrayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. attachToParent true adds the view below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shared_prayer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharedPrayerTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descriptionTV;
      // A null result breaks out with id set to descriptionTV, so newLabelTV and typeTV are never
      // searched.
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.newLabelTV;
      TextView newLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (newLabelTV == null) {
        break missingId;
      }

      id = R.id.typeTV;
      TextView typeTV = ViewBindings.findChildViewById(rootView, id);
      if (typeTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutSharedPrayerTypeBinding((ConstraintLayout) rootView, descriptionTV,
          newLabelTV, typeTV);
    }
    // id holds whichever of the three lookups failed first, and getResourceName expands it to the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
