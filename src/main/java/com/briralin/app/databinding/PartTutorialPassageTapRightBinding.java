/*
 * Gives typed access to a tutorial overlay layout rooted in a ConstraintLayout: a background view,
 * a middle guideline, a tap icon and a tap text. inflate builds the layout and passes its root to
 * bind, which looks up the four children in order and throws naming the first one missing. The
 * root itself is also exposed as tutorialCl, so that field and getRoot return the same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class PartTutorialPassageTapRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundV;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final ImageView tapIv;

  @NonNull
  public final TextView tapTextTv;

  /**
   * Not a child view: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tutorialCl;

  private PartTutorialPassageTapRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundV, @NonNull Guideline midGuideline, @NonNull ImageView tapIv,
      @NonNull TextView tapTextTv, @NonNull ConstraintLayout tutorialCl) {
    this.rootView = rootView;
    this.backgroundV = backgroundV;
    this.midGuideline = midGuideline;
    this.tapIv = tapIv;
    this.tapTextTv = tapTextTv;
    this.tutorialCl = tutorialCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTutorialPassageTapRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTutorialPassageTapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends LayoutParams. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.part_tutorial_passage_tap_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTutorialPassageTapRightBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is set before each lookup, so a break leaves the failing one in it. With backgroundV and
    // tapIv both missing, only backgroundV is reported.
    missingId: {
      id = R.id.backgroundV;
      View backgroundV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundV == null) {
        break missingId;
      }

      id = R.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.tapIv;
      ImageView tapIv = ViewBindings.findChildViewById(rootView, id);
      if (tapIv == null) {
        break missingId;
      }

      id = R.id.tapTextTv;
      TextView tapTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tapTextTv == null) {
        break missingId;
      }

      // No lookup is needed because tutorialCl is the root itself. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tutorialCl = (ConstraintLayout) rootView;

      return new PartTutorialPassageTapRightBinding((ConstraintLayout) rootView, backgroundV,
          midGuideline, tapIv, tapTextTv, tutorialCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
