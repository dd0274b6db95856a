/*
 * Holds typed references to every view of the bottom_sheet_language_picker layout: four radio
 * buttons inside a radio group, two guidelines and a title. A caller either calls inflate, which
 * inflates the layout and hands its root to bind, or calls bind on a view it has already inflated.
 * bind looks each child up by id in a fixed order and builds the object only when all of them are
 * found, throwing otherwise, so a constructed binding never holds a null field. getRoot returns
 * the ConstraintLayout the lookups ran under.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton deviceSettingsBtn;

  @NonNull
  public final RadioButton englishBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RadioGroup languageGroup;

  @NonNull
  public final RadioButton portugueseBtn;

  @NonNull
  public final RadioButton spanishBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build one, and bind calls this only after all eight
   * lookups returned non-null views.
   */
  private BottomSheetLanguagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton deviceSettingsBtn, @NonNull RadioButton englishBtn,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioGroup languageGroup, @NonNull RadioButton portugueseBtn,
      @NonNull RadioButton spanishBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.deviceSettingsBtn = deviceSettingsBtn;
    this.englishBtn = englishBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.languageGroup = languageGroup;
    this.portugueseBtn = portugueseBtn;
    this.spanishBtn = spanishBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; when
    // attaching, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguagePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed; if
      // englishBtn is absent, the message below reports R.id.englishBtn.
      id = R.id.deviceSettingsBtn;
      RadioButton deviceSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsBtn == null) {
        break missingId;
      }

      id = R.id.englishBtn;
      RadioButton englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.languageGroup;
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      id = R.id.portugueseBtn;
      RadioButton portugueseBtn = ViewBindings.findChildViewById(rootView, id);
      if (portugueseBtn == null) {
        break missingId;
      }

      id = R.id.spanishBtn;
      RadioButton spanishBtn = ViewBindings.findChildViewById(rootView, id);
      if (spanishBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new BottomSheetLanguagePickerBinding((ConstraintLayout) rootView, deviceSettingsBtn,
          englishBtn, guidelineEnd, guidelineStart, languageGroup, portugueseBtn, spanishBtn,
          titleTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
