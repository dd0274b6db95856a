/*
 * Wraps the inflated bottom_sheet_bible_annotations_setting layout in a typed holder of its
 * ConstraintLayout root, two RadioButtons and a RadioGroup. Both inflate overloads finish in bind,
 * which resolves every view up front and either returns a fully filled instance or throws, so no
 * field is null once an instance exists.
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
 * Holds the views of bottom_sheet_bible_annotations_setting, each looked up once by id.
 */
public final class BottomSheetBibleAnnotationsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton annotationSettingOff;

  @NonNull
  public final RadioButton annotationSettingOn;

  @NonNull
  public final RadioGroup annotationSettingsGroup;

  private BottomSheetBibleAnnotationsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton annotationSettingOff, @NonNull RadioButton annotationSettingOn,
      @NonNull RadioGroup annotationSettingsGroup) {
    this.rootView = rootView;
    this.annotationSettingOff = annotationSettingOff;
    this.annotationSettingOn = annotationSettingOn;
    this.annotationSettingsGroup = annotationSettingsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBibleAnnotationsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBibleAnnotationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching happens
    // through addView below, because inflating with attachment would return the parent instead of
    // the new root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_bible_annotations_setting, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBibleAnnotationsSettingBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if
    // annotationSettingOff is found but annotationSettingOn is not, id is left at
    // annotationSettingOn and the message names that view.
    missingId: {
      id = R.id.annotationSettingOff;
      RadioButton annotationSettingOff = ViewBindings.findChildViewById(rootView, id);
      if (annotationSettingOff == null) {
        break missingId;
      }

      id = R.id.annotationSettingOn;
      RadioButton annotationSettingOn = ViewBindings.findChildViewById(rootView, id);
      if (annotationSettingOn == null) {
        break missingId;
      }

      id = R.id.annotationSettingsGroup;
      RadioGroup annotationSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (annotationSettingsGroup == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a ConstraintLayout.
      return new BottomSheetBibleAnnotationsSettingBinding((ConstraintLayout) rootView,
          annotationSettingOff, annotationSettingOn, annotationSettingsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
