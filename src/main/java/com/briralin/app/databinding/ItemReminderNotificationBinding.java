/*
 * Provides typed fields for the four child views of the item_reminder_notification layout, rooted
 * in a LinearLayout. The inflate overloads inflate the layout and call bind, and bind looks each
 * child up by id before building the instance. The first child not found ends the lookup with an
 * exception naming its id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemReminderNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  private ItemReminderNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorTv, @NonNull TextView durationTv, @NonNull ImageView imageIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.durationTv = durationTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_reminder_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order matters for the error: with authorTv and titleTv both absent, authorTv is reported
    // because it is checked first.
    missingId: {
      id = R.id.authorTv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemReminderNotificationBinding((LinearLayout) rootView, authorTv, durationTv,
          imageIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
