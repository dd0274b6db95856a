/*
 * Wraps the font-samples layout in typed references to its root ConstraintLayout, a heading, a
 * list container and a text-size slider. Both inflate overloads end in bind, which finds the three
 * children by ID in a fixed order and throws, naming the first one that is missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.slider.RangeSlider;

public final class FragmentFontSamplesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontSamplesHeading;

  @NonNull
  public final LinearLayout fontSamplesList;

  /**
   * Typed as RangeSlider, so a view of a different class under this ID makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final RangeSlider fontSamplesTextSizeSlider;

  private FragmentFontSamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fontSamplesHeading, @NonNull LinearLayout fontSamplesList,
      @NonNull RangeSlider fontSamplesTextSizeSlider) {
    this.rootView = rootView;
    this.fontSamplesHeading = fontSamplesHeading;
    this.fontSamplesList = fontSamplesList;
    this.fontSamplesTextSizeSlider = fontSamplesTextSizeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root rather than the parent;
    // attaching, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_font_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSamplesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the error path, while success on all
    // three reaches the return inside it.
    missingId: {
      id = R.id.fontSamplesHeading;
      TextView fontSamplesHeading = ViewBindings.findChildViewById(rootView, id);
      if (fontSamplesHeading == null) {
        break missingId;
      }

      id = R.id.fontSamplesList;
      LinearLayout fontSamplesList = ViewBindings.findChildViewById(rootView, id);
      if (fontSamplesList == null) {
        break missingId;
      }

      id = R.id.fontSamplesTextSizeSlider;
      RangeSlider fontSamplesTextSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (fontSamplesTextSizeSlider == null) {
        break missingId;
      }

      // The root is cast, so a top element other than ConstraintLayout throws ClassCastException
      // here.
      return new FragmentFontSamplesBinding((ConstraintLayout) rootView, fontSamplesHeading,
          fontSamplesList, fontSamplesTextSizeSlider);
    }
    // Converts the ID of the first missing view into its resource name, such as one ending in
    // "id/fontSamplesList", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
