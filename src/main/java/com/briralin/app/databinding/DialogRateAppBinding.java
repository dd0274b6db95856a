/*
 * Holds typed references to the views of the dialog_rate_app layout: title, message, a feedback
 * EditText, a thank-you text and two buttons, plus a barrier and a space used for layout. inflate
 * creates the layout and passes its root to bind; bind may also be called on an existing view.
 * bind resolves each id in order and throws on the first one it cannot find, so every field of a
 * built instance is non-null. The root is a ScrollView, returned by getRoot.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText improveEt;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView thankYouTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogRateAppBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull EditText improveEt, @NonNull TextView messageTv, @NonNull Button negativeBtn,
      @NonNull Button positiveBtn, @NonNull Space space, @NonNull TextView thankYouTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.improveEt = improveEt;
    this.messageTv = messageTv;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.space = space;
    this.thankYouTv = thankYouTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, which is
    // what bind needs; parent still supplies layout params, and attachToParent true requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Because id is updated before every lookup, a break leaves it holding the failing id, e.g.
      // R.id.positiveBtn when only that button is absent.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.improveEt;
      EditText improveEt = ViewBindings.findChildViewById(rootView, id);
      if (improveEt == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.thankYouTv;
      TextView thankYouTv = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogRateAppBinding((ScrollView) rootView, barrier, improveEt, messageTv,
          negativeBtn, positiveBtn, space, thankYouTv, titleTv);
    }
    // Converts the id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
