/*
 * Binds a spread-the-love gamification action layout: action text, image and title views inside a
 * ConstraintLayout root. The no-parent inflate forwards to the full inflate, which creates a
 * detached root, attaches it to parent when requested and hands it to bind. bind resolves each
 * child in order and throws, naming the first one missing.
 */
package com.briralin.core_ui.databinding;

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

import com.briralin.core_ui.R;

public final class ViewGamificationSpreadTheLoveActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private ViewGamificationSpreadTheLoveActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTv, @NonNull ImageView imageIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGamificationSpreadTheLoveActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result has no parent, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGamificationSpreadTheLoveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gamification_spread_the_love_action, parent, false);
    if (attachToParent) {
      // parent is used only on this branch, so a caller passing attachToParent true must also pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamificationSpreadTheLoveActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Three lookups give three possible failure messages; e.g. a layout lacking imageIv stops
    // after actionTv succeeds and reports imageIv, leaving titleTv unchecked.
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewGamificationSpreadTheLoveActionBinding((ConstraintLayout) rootView, actionTv,
          imageIv, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
