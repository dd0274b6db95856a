/*
 * Binds the fragment_today_course_menu layout: inflate builds the tree from the layout resource
 * and bind looks up six required views by id. For each of the two prefixes, removeFromList and
 * viewDetails, there is a ConstraintLayout, an ImageView and a TextView. bind builds the binding
 * only when all six are found; otherwise it throws, naming the first missing id.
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

public final class FragmentTodayCourseMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout removeFromListAction;

  @NonNull
  public final ImageView removeFromListIcon;

  @NonNull
  public final TextView removeFromListTv;

  @NonNull
  public final ConstraintLayout viewDetailsAction;

  @NonNull
  public final ImageView viewDetailsIcon;

  @NonNull
  public final TextView viewDetailsTv;

  /**
   * Only bind calls this, after all six lookups succeeded; it stores references and adds no
   * checks.
   */
  private FragmentTodayCourseMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout removeFromListAction, @NonNull ImageView removeFromListIcon,
      @NonNull TextView removeFromListTv, @NonNull ConstraintLayout viewDetailsAction,
      @NonNull ImageView viewDetailsIcon, @NonNull TextView viewDetailsTv) {
    this.rootView = rootView;
    this.removeFromListAction = removeFromListAction;
    this.removeFromListIcon = removeFromListIcon;
    this.removeFromListTv = removeFromListTv;
    this.viewDetailsAction = viewDetailsAction;
    this.viewDetailsIcon = viewDetailsIcon;
    this.viewDetailsTv = viewDetailsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayCourseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent; the
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_today_course_menu, parent, false);
    // Attaching calls addView on parent, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayCourseMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      // Views are checked in this order; if several are missing, only the first one in this
      // sequence appears in the error.
      id = R.id.removeFromListAction;
      ConstraintLayout removeFromListAction = ViewBindings.findChildViewById(rootView, id);
      if (removeFromListAction == null) {
        break missingId;
      }

      id = R.id.removeFromListIcon;
      ImageView removeFromListIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeFromListIcon == null) {
        break missingId;
      }

      id = R.id.removeFromListTv;
      TextView removeFromListTv = ViewBindings.findChildViewById(rootView, id);
      if (removeFromListTv == null) {
        break missingId;
      }

      id = R.id.viewDetailsAction;
      ConstraintLayout viewDetailsAction = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsAction == null) {
        break missingId;
      }

      id = R.id.viewDetailsIcon;
      ImageView viewDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsIcon == null) {
        break missingId;
      }

      id = R.id.viewDetailsTv;
      TextView viewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes; a root of another
      // class throws ClassCastException.
      return new FragmentTodayCourseMenuBinding((ConstraintLayout) rootView, removeFromListAction,
          removeFromListIcon, removeFromListTv, viewDetailsAction, viewDetailsIcon, viewDetailsTv);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
