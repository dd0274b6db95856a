/*
 * Inflates screenshot_devotional_share, or wraps an existing copy, and holds its ConstraintLayout
 * root and two TextViews. inflate feeds its result to bind. bind returns a binding only if
 * contentTv and titleTv both exist and throws otherwise, so callers can read the fields without
 * null checks.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of screenshot_devotional_share, each looked up once by id.
 */
public final class ScreenshotDevotionalShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private ScreenshotDevotionalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ScreenshotDevotionalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotDevotionalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screenshot_devotional_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a root inflated elsewhere, as long as it is a ConstraintLayout holding both
   * ids; the cast at the end enforces the root type.
   */
  @NonNull
  public static ScreenshotDevotionalShareBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ScreenshotDevotionalShareBinding((ConstraintLayout) rootView, contentTv, titleTv);
    }
    // id holds whichever lookup failed, and contentTv is tried first, so if both are absent only
    // contentTv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
