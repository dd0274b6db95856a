/*
 * Binds fragment_notifications_settings, whose included allow-notifications section gets its own
 * nested binding. bind finds the root view of the include and delegates it to
 * LayoutAllowNotificationsBinding.bind. It then finds the RecyclerView and the Toolbar. The
 * private constructor stores all three with the ConstraintLayout root. A view missing at this
 * level throws a NullPointerException naming its id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_notifications_settings, each looked up once by id.
 */
public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the children of the included layout are reached
   * through it.
   */
  @NonNull
  public final LayoutAllowNotificationsBinding allowNotifications;

  @NonNull
  public final RecyclerView itemsRV;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAllowNotificationsBinding allowNotifications, @NonNull RecyclerView itemsRV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allowNotifications = allowNotifications;
    this.itemsRV = itemsRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.allowNotifications;
      // Looked up as a plain View because only its id is needed here; its children are resolved by
      // the nested bind call.
      View allowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (allowNotifications == null) {
        break missingId;
      }
      // A view missing inside the include throws from the nested bind, so it is reported before
      // itemsRV and toolbar are searched for.
      LayoutAllowNotificationsBinding binding_allowNotifications = LayoutAllowNotificationsBinding.bind(allowNotifications);

      id = R.id.itemsRV;
      RecyclerView itemsRV = ViewBindings.findChildViewById(rootView, id);
      if (itemsRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNotificationsSettingsBinding((ConstraintLayout) rootView,
          binding_allowNotifications, itemsRV, toolbar);
    }
    // id is the last value assigned in the block, for example R.id.toolbar when only the toolbar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
