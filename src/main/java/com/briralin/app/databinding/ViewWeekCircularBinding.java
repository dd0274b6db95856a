/*
 * Binds the circular week layout: seven CircularWeekViewDay views, one per weekday, plus three
 * streak background images. As in ViewWeekCircleDayBinding, inflate adds the layout to a required
 * parent and binds that parent, and bind can also be called on an existing view. bind resolves all
 * ten children in alphabetical field order and builds the holder only when every one is present.
 * Otherwise it throws an exception naming the first missing id. The root is kept as a plain View,
 * with no cast.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.CircularWeekViewDay;

public final class ViewWeekCircularBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * Day fields are declared alphabetically, starting with Friday, not in weekday order. The
   * constructor parameters and the lookups in bind follow the same order.
   */
  @NonNull
  public final CircularWeekViewDay fridayView;

  @NonNull
  public final CircularWeekViewDay mondayView;

  @NonNull
  public final CircularWeekViewDay saturdayView;

  /**
   * The three streak backgrounds are separate ImageViews numbered 1 to 3, and each is a required
   * child.
   */
  @NonNull
  public final ImageView streak1BackgroundV;

  @NonNull
  public final ImageView streak2BackgroundV;

  @NonNull
  public final ImageView streak3BackgroundV;

  @NonNull
  public final CircularWeekViewDay sundayView;

  @NonNull
  public final CircularWeekViewDay thursdayView;

  @NonNull
  public final CircularWeekViewDay tuesdayView;

  @NonNull
  public final CircularWeekViewDay wednesdayView;

  /**
   * Takes eleven references, ten of them of just two types, so arguments of the same type must
   * stay in this exact order. Only bind calls this constructor.
   */
  private ViewWeekCircularBinding(@NonNull View rootView, @NonNull CircularWeekViewDay fridayView,
      @NonNull CircularWeekViewDay mondayView, @NonNull CircularWeekViewDay saturdayView,
      @NonNull ImageView streak1BackgroundV, @NonNull ImageView streak2BackgroundV,
      @NonNull ImageView streak3BackgroundV, @NonNull CircularWeekViewDay sundayView,
      @NonNull CircularWeekViewDay thursdayView, @NonNull CircularWeekViewDay tuesdayView,
      @NonNull CircularWeekViewDay wednesdayView) {
    this.rootView = rootView;
    this.fridayView = fridayView;
    this.mondayView = mondayView;
    this.saturdayView = saturdayView;
    this.streak1BackgroundV = streak1BackgroundV;
    this.streak2BackgroundV = streak2BackgroundV;
    this.streak3BackgroundV = streak3BackgroundV;
    this.sundayView = sundayView;
    this.thursdayView = thursdayView;
    this.tuesdayView = tuesdayView;
    this.wednesdayView = wednesdayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is fridayView, mondayView, saturdayView, the three streak images, sundayView,
   * thursdayView, tuesdayView, wednesdayView, so the missing view that gets reported is the first
   * in alphabetical order, not in weekday order.
   */
  @NonNull
  public static ViewWeekCircularBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.fridayView;
      CircularWeekViewDay fridayView = ViewBindings.findChildViewById(rootView, id);
      if (fridayView == null) {
        break missingId;
      }

      id = R.id.mondayView;
      CircularWeekViewDay mondayView = ViewBindings.findChildViewById(rootView, id);
      if (mondayView == null) {
        break missingId;
      }

      id = R.id.saturdayView;
      CircularWeekViewDay saturdayView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayView == null) {
        break missingId;
      }

      id = R.id.streak1BackgroundV;
      ImageView streak1BackgroundV = ViewBindings.findChildViewById(rootView, id);
      if (streak1BackgroundV == null) {
        break missingId;
      }

      id = R.id.streak2BackgroundV;
      ImageView streak2BackgroundV = ViewBindings.findChildViewById(rootView, id);
      if (streak2BackgroundV == null) {
        break missingId;
      }

      id = R.id.streak3BackgroundV;
      ImageView streak3BackgroundV = ViewBindings.findChildViewById(rootView, id);
      if (streak3BackgroundV == null) {
        break missingId;
      }

      id = R.id.sundayView;
      CircularWeekViewDay sundayView = ViewBindings.findChildViewById(rootView, id);
      if (sundayView == null) {
        break missingId;
      }

      id = R.id.thursdayView;
      CircularWeekViewDay thursdayView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayView == null) {
        break missingId;
      }

      id = R.id.tuesdayView;
      CircularWeekViewDay tuesdayView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayView == null) {
        break missingId;
      }

      id = R.id.wednesdayView;
      CircularWeekViewDay wednesdayView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayView == null) {
        break missingId;
      }

      return new ViewWeekCircularBinding(rootView, fridayView, mondayView, saturdayView,
          streak1BackgroundV, streak2BackgroundV, streak3BackgroundV, sundayView, thursdayView,
          tuesdayView, wednesdayView);
    }
    // For example, if mondayView and sundayView are both missing, the search stops at mondayView.
    // id is then R.id.mondayView, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires a non-null parent and checks it explicitly, because the NonNull annotation is not
   * enforced at run time.
   */
  @NonNull
  public static ViewWeekCircularBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches the content; bind(parent) then searches parent's
    // descendants, so the returned binding's root is parent.
    inflater.inflate(R.layout.view_week_circular, parent);
    return bind(parent);
  }
}
