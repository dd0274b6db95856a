/*
 * Inflates or wraps the bottom_sheet_shared_prayer_type layout. Two of its children are containers
 * that are each wrapped in their own nested LayoutSharedPrayerTypeBinding, and the third is a
 * plain title view. bind finds each container beneath the root, hands it to the nested bind, and
 * then moves on. So the outer binding is built only after both nested bindings and the title
 * lookup have succeeded.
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

public final class BottomSheetSharedPrayerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSharedPrayerTypeBinding sendPrayerContainer;

  @NonNull
  public final LayoutSharedPrayerTypeBinding sendPrayerRequestContainer;

  @NonNull
  public final TextView titleTV;

  private BottomSheetSharedPrayerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSharedPrayerTypeBinding sendPrayerContainer,
      @NonNull LayoutSharedPrayerTypeBinding sendPrayerRequestContainer,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.sendPrayerContainer = sendPrayerContainer;
    this.sendPrayerRequestContainer = sendPrayerRequestContainer;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSharedPrayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSharedPrayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_shared_prayer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSharedPrayerTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.sendPrayerContainer;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind.
      View sendPrayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendPrayerContainer == null) {
        break missingId;
      }
      // Runs before the next id is checked. Nothing here catches, so anything the nested bind
      // throws passes up unchanged, and the missing-id message below only covers lookups made in
      // this method.
      LayoutSharedPrayerTypeBinding binding_sendPrayerContainer = LayoutSharedPrayerTypeBinding.bind(sendPrayerContainer);

      id = R.id.sendPrayerRequestContainer;
      View sendPrayerRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendPrayerRequestContainer == null) {
        break missingId;
      }
      // A second instance of the same binding type, bound to a different container.
      LayoutSharedPrayerTypeBinding binding_sendPrayerRequestContainer = LayoutSharedPrayerTypeBinding.bind(sendPrayerRequestContainer);

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new BottomSheetSharedPrayerTypeBinding((ConstraintLayout) rootView,
          binding_sendPrayerContainer, binding_sendPrayerRequestContainer, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same failure path as the other lookups, so a missing container and a missing title produce
    // the same kind of message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
