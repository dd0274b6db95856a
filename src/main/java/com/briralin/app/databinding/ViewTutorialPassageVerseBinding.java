/*
 * Binds the passage-verse tutorial layout, an arrow image and two text views under a
 * ConstraintLayout root. Each inflate overload produces the root and hands it to bind. bind
 * resolves arrowIv, passageVerseTv and tutorialTv in that order, then either wraps them with the
 * root or throws an exception naming the first one missing.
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

public final class ViewTutorialPassageVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView passageVerseTv;

  @NonNull
  public final TextView tutorialTv;

  @NonNull
  public static ViewTutorialPassageVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialPassageVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached by addView below, after
    // taking layout params from parent.
    View root = inflater.inflate(R.layout.view_tutorial_passage_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTutorialPassageVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView passageVerseTv, @NonNull TextView tutorialTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.passageVerseTv = passageVerseTv;
    this.tutorialTv = tutorialTv;
  }

  @NonNull
  public static ViewTutorialPassageVerseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.passageVerseTv;
      TextView passageVerseTv = ViewBindings.findChildViewById(rootView, id);
      if (passageVerseTv == null) {
        break missingId;
      }

      id = R.id.tutorialTv;
      TextView tutorialTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewTutorialPassageVerseBinding((ConstraintLayout) rootView, arrowIv,
          passageVerseTv, tutorialTv);
    }
    // If passageVerseTv is absent, the break there leaves id at R.id.passageVerseTv. tutorialTv is
    // then never looked up, and this name is the only one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
