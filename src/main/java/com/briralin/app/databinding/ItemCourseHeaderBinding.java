/*
 * Binds the item_course_header layout, a ConstraintLayout with seven required children: two
 * guidelines, a CardView, an image view of the app's own class and three TextViews. Either inflate
 * overload produces the view tree and passes it to bind. bind checks the ids one after another and
 * builds the binding only when all seven are present; otherwise it throws with the missing id's
 * name.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.music.SongCollageImageView;

public final class ItemCourseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * The Guideline is a real View, so it can be looked up by id like any child. The XML id
   * guideline_end becomes guidelineEnd in this field name.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CardView imageContainer;

  /**
   * The declared type is the app's SongCollageImageView. The XML must use that class for imageIv,
   * or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SongCollageImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private ItemCourseHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistTv,
      @NonNull TextView descriptionTv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull CardView imageContainer,
      @NonNull SongCollageImageView imageIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.artistTv = artistTv;
    this.descriptionTv = descriptionTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageContainer = imageContainer;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // The checks follow this order: artistTv, descriptionTv, guideline_end, guideline_start,
      // imageContainer, imageIv, titleTv. When more than one view is missing, only the first in
      // this order is reported.
      id = R.id.artistTv;
      TextView artistTv = ViewBindings.findChildViewById(rootView, id);
      if (artistTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The lookup uses the underscored R.id name, so renaming the id in XML changes the generated
      // constant this line depends on.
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

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageIv;
      SongCollageImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout. A different root fails here even
      // when every child was found.
      return new ItemCourseHeaderBinding((ConstraintLayout) rootView, artistTv, descriptionTv,
          guidelineEnd, guidelineStart, imageContainer, imageIv, titleTv);
    }
    // The int id left over from the failed step is resolved to its resource name. A missing start
    // guideline, for example, reports a name ending in id/guideline_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
