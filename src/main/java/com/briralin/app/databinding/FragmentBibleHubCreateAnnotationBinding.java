/*
 * Holds typed references to the views of the fragment_bible_hub_create_annotation layout: an
 * annotation entry view, a submit button and two guidelines inside a ConstraintLayout root.
 * inflate creates the layout and hands its root to bind, which can also be called directly on an
 * existing view. bind fails fast with a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationEntryView;

public final class FragmentBibleHubCreateAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BibleHubAnnotationEntryView bibleHubCreateAnnotationEntry;

  @NonNull
  public final Button bibleHubCreateAnnotationSubmitAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Called only from bind once all four views have been found.
   */
  private FragmentBibleHubCreateAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BibleHubAnnotationEntryView bibleHubCreateAnnotationEntry,
      @NonNull Button bibleHubCreateAnnotationSubmitAction, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.bibleHubCreateAnnotationEntry = bibleHubCreateAnnotationEntry;
    this.bibleHubCreateAnnotationSubmitAction = bibleHubCreateAnnotationSubmitAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubCreateAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleHubCreateAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added to parent on a later line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bible_hub_create_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubCreateAnnotationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bibleHubCreateAnnotationEntry;
      BibleHubAnnotationEntryView bibleHubCreateAnnotationEntry = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubCreateAnnotationEntry == null) {
        break missingId;
      }

      id = R.id.bibleHubCreateAnnotationSubmitAction;
      Button bibleHubCreateAnnotationSubmitAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubCreateAnnotationSubmitAction == null) {
        break missingId;
      }

      // The guideline ids are guideline_end and guideline_start, mapped to the camelCase fields;
      // if guideline_end is missing, id still holds it when control breaks out.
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

      return new FragmentBibleHubCreateAnnotationBinding((ConstraintLayout) rootView,
          bibleHubCreateAnnotationEntry, bibleHubCreateAnnotationSubmitAction, guidelineEnd,
          guidelineStart);
    }
    // Reports the resource name of the id left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
