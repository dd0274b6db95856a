/*
 * Wraps one paywall feedback row, exposing its divider, message and title text views and star
 * rating bar as final fields under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves each child by id before the private constructor stores it. A finished binding
 * therefore always holds every view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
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
 * Holds the views of item_paywall_feedback, each looked up once by id.
 */
public final class ItemPaywallFeedbackBinding implements ViewBinding {
  /**
   * Served by getRoot. bind casts the given view to ConstraintLayout only after all four lookups
   * pass, so a root of the wrong type throws ClassCastException even when every child is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView feedbackMessageTv;

  @NonNull
  public final RatingBar feedbackStarsRb;

  @NonNull
  public final TextView feedbackTitleTv;

  private ItemPaywallFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView feedbackMessageTv, @NonNull RatingBar feedbackStarsRb,
      @NonNull TextView feedbackTitleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.feedbackMessageTv = feedbackMessageTv;
    this.feedbackStarsRb = feedbackStarsRb;
    this.feedbackTitleTv = feedbackTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params, while the add
    // itself happens below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_paywall_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallFeedbackBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedbackMessageTv;
      TextView feedbackMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageTv == null) {
        break missingId;
      }

      id = R.id.feedbackStarsRb;
      RatingBar feedbackStarsRb = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStarsRb == null) {
        break missingId;
      }

      id = R.id.feedbackTitleTv;
      TextView feedbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTv == null) {
        break missingId;
      }

      return new ItemPaywallFeedbackBinding((ConstraintLayout) rootView, divider, feedbackMessageTv,
          feedbackStarsRb, feedbackTitleTv);
    }
    // id still holds the lookup that failed. If the divider and message exist but the rating bar
    // does not, the message names feedbackStarsRb. The label and this local share a name without
    // clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
