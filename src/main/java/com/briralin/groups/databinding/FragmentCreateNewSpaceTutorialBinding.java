/*
 * Binds the views of the fragment_create_new_space_tutorial layout, a title, a subtitle, an image
 * and a button set between two guidelines, to typed fields. Both inflate methods finish in bind,
 * which checks the required ids in order and builds the binding only when all six views exist.
 * Otherwise it throws with the first missing id's name.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class FragmentCreateNewSpaceTutorialBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createNewSpaceTutorialButton;

  @NonNull
  public final ImageView createNewSpaceTutorialImage;

  @NonNull
  public final TextView createNewSpaceTutorialSubtitle;

  @NonNull
  public final TextView createNewSpaceTutorialTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private, so only bind creates instances, and only with views it has already found.
   */
  private FragmentCreateNewSpaceTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createNewSpaceTutorialButton, @NonNull ImageView createNewSpaceTutorialImage,
      @NonNull TextView createNewSpaceTutorialSubtitle,
      @NonNull TextView createNewSpaceTutorialTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.createNewSpaceTutorialButton = createNewSpaceTutorialButton;
    this.createNewSpaceTutorialImage = createNewSpaceTutorialImage;
    this.createNewSpaceTutorialSubtitle = createNewSpaceTutorialSubtitle;
    this.createNewSpaceTutorialTitle = createNewSpaceTutorialTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewSpaceTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewSpaceTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; when attachToParent is true it must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_create_new_space_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewSpaceTutorialBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so it identifies the missing view after a break.
    int id;
    // Each failed check breaks out to the throw; returning the new binding is the only success
    // exit.
    missingId: {
      id = R.id.createNewSpaceTutorialButton;
      // If a view has this id but is not a Button, the cast at this assignment throws
      // ClassCastException rather than returning null.
      Button createNewSpaceTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewSpaceTutorialButton == null) {
        break missingId;
      }

      id = R.id.createNewSpaceTutorialImage;
      ImageView createNewSpaceTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (createNewSpaceTutorialImage == null) {
        break missingId;
      }

      id = R.id.createNewSpaceTutorialSubtitle;
      TextView createNewSpaceTutorialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (createNewSpaceTutorialSubtitle == null) {
        break missingId;
      }

      id = R.id.createNewSpaceTutorialTitle;
      TextView createNewSpaceTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (createNewSpaceTutorialTitle == null) {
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

      // Reached only when all six lookups succeeded.
      return new FragmentCreateNewSpaceTutorialBinding((ConstraintLayout) rootView,
          createNewSpaceTutorialButton, createNewSpaceTutorialImage, createNewSpaceTutorialSubtitle,
          createNewSpaceTutorialTitle, guidelineEnd, guidelineStart);
    }
    // For example, a missing title yields "Missing required view with ID:
    // <package>:id/createNewSpaceTutorialTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
