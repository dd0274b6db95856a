/*
 * Inflates screenshot_daily_quote, or wraps an existing copy, and exposes the ConstraintLayout
 * root with one ImageView and two TextViews. inflate delegates to bind, which resolves the three
 * children in turn. The object is built only when all three lookups succeed, so its public fields
 * are never null.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of screenshot_daily_quote, each looked up once by id.
 */
public final class ScreenshotDailyQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final TextView fullQuoteTv;

  @NonNull
  public final TextView quoteAuthorTV;

  private ScreenshotDailyQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIV, @NonNull TextView fullQuoteTv,
      @NonNull TextView quoteAuthorTV) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.fullQuoteTv = fullQuoteTv;
    this.quoteAuthorTV = quoteAuthorTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotDailyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotDailyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below does it instead
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.screenshot_daily_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotDailyQuoteBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Example: if backgroundIV and fullQuoteTv are found but quoteAuthorTV is not, id was last set
    // to R.id.quoteAuthorTV. The break skips the return, and the message ends with that resource's
    // name.
    missingId: {
      id = R.id.backgroundIV;
      // findChildViewById returns null when no match is found. A match of a different class fails
      // at this assignment with a ClassCastException instead.
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.fullQuoteTv;
      TextView fullQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (fullQuoteTv == null) {
        break missingId;
      }

      id = R.id.quoteAuthorTV;
      TextView quoteAuthorTV = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthorTV == null) {
        break missingId;
      }

      return new ScreenshotDailyQuoteBinding((ConstraintLayout) rootView, backgroundIV, fullQuoteTv,
          quoteAuthorTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
