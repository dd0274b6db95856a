/*
 * Wraps the view tree of layout_narrator_voice, a RadioGroup root holding a female and a male
 * narrator RadioButton. The inflate overloads inflate the layout and pass its root to bind, which
 * finds both buttons by ID and throws a NullPointerException naming the first missing one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * getRoot returns the RadioGroup itself, so callers can read or set the checked button through it
 * rather than through the two button fields.
 */
public final class LayoutNarratorVoiceBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton femaleNarratorBtn;

  @NonNull
  public final RadioButton maleNarratorBtn;

  private LayoutNarratorVoiceBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton femaleNarratorBtn, @NonNull RadioButton maleNarratorBtn) {
    this.rootView = rootView;
    this.femaleNarratorBtn = femaleNarratorBtn;
    this.maleNarratorBtn = maleNarratorBtn;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNarratorVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNarratorVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its own root; it is added with addView only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_narrator_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNarratorVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.femaleNarratorBtn;
      RadioButton femaleNarratorBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleNarratorBtn == null) {
        break missingId;
      }

      id = R.id.maleNarratorBtn;
      RadioButton maleNarratorBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleNarratorBtn == null) {
        break missingId;
      }

      // The root is cast to RadioGroup only after both buttons are found, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new LayoutNarratorVoiceBinding((RadioGroup) rootView, femaleNarratorBtn,
          maleNarratorBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
