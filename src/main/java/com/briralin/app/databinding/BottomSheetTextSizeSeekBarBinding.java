/*
 * Gives typed access to the views of the text-size bottom sheet: a seek bar, three text views and
 * two guidelines inside a ConstraintLayout root. Callers either call inflate, which builds the
 * view tree and hands its root to bind, or pass an already inflated root straight to bind. bind
 * finds each child once by id and stops at the first one it cannot find, so every public field is
 * non-null once an instance exists.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class BottomSheetTextSizeSeekBarBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot to satisfy ViewBinding; the child views below are
   * public final fields that the constructor sets once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biggerATv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView smallerATv;

  @NonNull
  public final SeekBar textSizeSlider;

  @NonNull
  public final TextView textSizeTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private BottomSheetTextSizeSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biggerATv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView smallerATv,
      @NonNull SeekBar textSizeSlider, @NonNull TextView textSizeTv) {
    this.rootView = rootView;
    this.biggerATv = biggerATv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.smallerATv = smallerATv;
    this.textSizeSlider = textSizeSlider;
    this.textSizeTv = textSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextSizeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextSizeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done below with addView, and with attachToParent true the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_text_size_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTextSizeSeekBarBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so when a break leaves the block it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.biggerATv;
      // findChildViewById searches the children of rootView; the lookups run in a fixed order and
      // the first null ends the search.
      TextView biggerATv = ViewBindings.findChildViewById(rootView, id);
      if (biggerATv == null) {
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

      id = R.id.smallerATv;
      TextView smallerATv = ViewBindings.findChildViewById(rootView, id);
      if (smallerATv == null) {
        break missingId;
      }

      id = R.id.textSizeSlider;
      SeekBar textSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSlider == null) {
        break missingId;
      }

      id = R.id.textSizeTv;
      TextView textSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetTextSizeSeekBarBinding((ConstraintLayout) rootView, biggerATv,
          guidelineEnd, guidelineStart, smallerATv, textSizeSlider, textSizeTv);
    }
    // For example, if textSizeSlider is absent, id still equals R.id.textSizeSlider here, and
    // getResourceName turns it into a name of the form package:id/textSizeSlider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
