/*
 * Binds the alert dialog layout: a title, an eyebrow text, a message, a cancel button, a positive
 * IndeterminateProgressButton and a Space between the two buttons. bind checks the six ids in turn
 * below the root and builds the binding only once all six are found; the first absent id is named
 * in a NullPointerException. inflate produces the root from the layout and delegates to bind, so
 * both entry points share the same checks.
 */
package com.briralin.app.databinding;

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
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of dialog_alert, each looked up once by id.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView eyebrowTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final IndeterminateProgressButton positiveBtn;

  /**
   * The Space is bound like any other view, so removing it from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Space spaceBetweenButtons;

  @NonNull
  public final TextView titleTv;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView eyebrowTv, @NonNull TextView messageTv,
      @NonNull IndeterminateProgressButton positiveBtn, @NonNull Space spaceBetweenButtons,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.eyebrowTv = eyebrowTv;
    this.messageTv = messageTv;
    this.positiveBtn = positiveBtn;
    this.spaceBetweenButtons = spaceBetweenButtons;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; the narrower return type lets
   * callers skip a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is searched among the descendants of rootView. The result is assigned to its typed
   * local without a check, so an id that belongs to a view of another class fails at that
   * assignment with a ClassCastException.
   */
  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.eyebrowTv;
      TextView eyebrowTv = ViewBindings.findChildViewById(rootView, id);
      if (eyebrowTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      IndeterminateProgressButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogAlertBinding((ConstraintLayout) rootView, cancelBtn, eyebrowTv, messageTv,
          positiveBtn, spaceBetweenButtons, titleTv);
    }
    // For example, if positiveBtn exists but spaceBetweenButtons does not, id holds
    // R.id.spaceBetweenButtons here and that name is reported, even if titleTv is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
