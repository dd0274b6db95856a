/*
 * Holds the views of the settings alert dialog layout. inflate loads the layout and passes its
 * root to bind. bind looks up the title, the message, the two buttons and the spacer by id and
 * stores them in final fields. Callers reach those views through the fields and the root
 * ConstraintLayout through getRoot. If any id is not under the root, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

@SuppressWarnings("unused")
public final class DialogSettingsAlertV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final Space spaceBetweenButtons;

  @NonNull
  public final TextView titleTv;

  private DialogSettingsAlertV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView messageTv, @NonNull Button positiveBtn,
      @NonNull Space spaceBetweenButtons, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.messageTv = messageTv;
    this.positiveBtn = positiveBtn;
    this.spaceBetweenButtons = spaceBetweenButtons;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() into a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only lets it build layout params for the root.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_settings_alert_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsAlertV2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.spaceBetweenButtons;
      Space spaceBetweenButtons = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenButtons == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast expects the layout's root
      // to be a ConstraintLayout and throws ClassCastException if it is not.
      return new DialogSettingsAlertV2Binding((ConstraintLayout) rootView, cancelBtn, messageTv,
          positiveBtn, spaceBetweenButtons, titleTv);
    }
    // id still holds the value set just before the failed lookup. For example, a layout without
    // messageTv yields a message ending in ":id/messageTv", and positiveBtn, spaceBetweenButtons
    // and titleTv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
