/*
 * Binds the fragment_notification_permission_onboarding layout to its two buttons. inflate creates
 * the view tree, and bind finds allowRemindersBtn and then skipBtn beneath the root. The private
 * constructor stores them with the root. A layout missing either button produces a
 * NullPointerException naming that button instead of a binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of fragment_notification_permission_onboarding, each looked up once by id.
 */
public final class FragmentNotificationPermissionOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are public final and set once in the constructor, so callers can attach listeners
   * to them directly without further lookups.
   */
  @NonNull
  public final Button allowRemindersBtn;

  @NonNull
  public final Button skipBtn;

  private FragmentNotificationPermissionOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowRemindersBtn, @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.allowRemindersBtn = allowRemindersBtn;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately gives the root the parent's layout params
    // without letting the inflater attach it.
    View root = inflater.inflate(R.layout.fragment_notification_permission_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionOnboardingBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Each failed check jumps past the return to the exception code after this block.
    missingId: {
      id = R.id.allowRemindersBtn;
      Button allowRemindersBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowRemindersBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, matching the type of the
      // rootView field.
      return new FragmentNotificationPermissionOnboardingBinding((ConstraintLayout) rootView,
          allowRemindersBtn, skipBtn);
    }
    // If skipBtn is the missing one, id was already reassigned to its id before the check, so its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
