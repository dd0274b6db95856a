/*
 * Holds references to an image view and two text views in a layout rooted at a ConstraintLayout.
 * Either inflate overload inflates the tree unattached, adds it to the parent only on request, and
 * hands the root to bind. bind finds the three children by ID in a fixed order and throws naming
 * the first one missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewTutorialBibleVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView bibleVerseTv;

  @NonNull
  public final TextView tutorialTv;

  private ViewTutorialBibleVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView bibleVerseTv, @NonNull TextView tutorialTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bibleVerseTv = bibleVerseTv;
    this.tutorialTv = tutorialTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialBibleVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives an unattached root with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialBibleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachToParent true with a null parent would
    // fail at addView, so a parent is needed in that case.
    View root = inflater.inflate(R.layout.view_tutorial_bible_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialBibleVerseBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // If bibleVerseTv and tutorialTv are both absent, the bibleVerseTv lookup breaks first, so the
    // message names bibleVerseTv.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bibleVerseTv;
      TextView bibleVerseTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleVerseTv == null) {
        break missingId;
      }

      id = R.id.tutorialTv;
      TextView tutorialTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; it is reached only once all
      // three children were found.
      return new ViewTutorialBibleVerseBinding((ConstraintLayout) rootView, arrowIv, bibleVerseTv,
          tutorialTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
