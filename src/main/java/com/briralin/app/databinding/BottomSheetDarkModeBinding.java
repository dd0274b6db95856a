/*
 * Wraps the inflated bottom_sheet_dark_mode layout in a typed holder of its ConstraintLayout root,
 * a RadioGroup and three RadioButtons. bind looks up all four ids in order and returns a filled
 * instance only when every one is found; otherwise it throws. Both inflate overloads route through
 * it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Holds the views of bottom_sheet_dark_mode, each looked up once by id.
 */
public final class BottomSheetDarkModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this is final and non-null once bind returns, so callers can
   * read it without checks.
   */
  @NonNull
  public final RadioGroup darkModeGroup;

  @NonNull
  public final RadioButton deviceSettingsBtn;

  @NonNull
  public final RadioButton offBtn;

  @NonNull
  public final RadioButton onBtn;

  private BottomSheetDarkModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup darkModeGroup, @NonNull RadioButton deviceSettingsBtn,
      @NonNull RadioButton offBtn, @NonNull RadioButton onBtn) {
    this.rootView = rootView;
    this.darkModeGroup = darkModeGroup;
    this.deviceSettingsBtn = deviceSettingsBtn;
    this.offBtn = offBtn;
    this.onBtn = onBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // new layout rather than at parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDarkModeBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // On a break, id is the last id tried. For example, if darkModeGroup and deviceSettingsBtn are
    // found but offBtn is missing, the lookup stops there, onBtn is never searched for, and the
    // message names offBtn.
    missingId: {
      id = R.id.darkModeGroup;
      RadioGroup darkModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (darkModeGroup == null) {
        break missingId;
      }

      id = R.id.deviceSettingsBtn;
      RadioButton deviceSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsBtn == null) {
        break missingId;
      }

      id = R.id.offBtn;
      RadioButton offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.onBtn;
      RadioButton onBtn = ViewBindings.findChildViewById(rootView, id);
      if (onBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException, rather than the message below, when the root is not a
      // ConstraintLayout.
      return new BottomSheetDarkModeBinding((ConstraintLayout) rootView, darkModeGroup, deviceSettingsBtn,
          offBtn, onBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
