/*
 * Wraps one paywall stats row holding an icon and a text view inside a ConstraintLayout root.
 * Callers reach bind either directly with an inflated view or through inflate. bind returns only
 * when both children resolve.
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
 * Holds the views of item_paywall_stats, each looked up once by id.
 */
public final class ItemPaywallStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first, so it is also looked up first in bind and named in the exception when both
   * children are absent.
   */
  @NonNull
  public final ImageView statsIcon;

  @NonNull
  public final TextView statsText;

  private ItemPaywallStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statsIcon,
      @NonNull TextView statsText) {
    this.rootView = rootView;
    this.statsIcon = statsIcon;
    this.statsText = statsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the add below is done separately. That add needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paywall_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallStatsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.statsIcon;
      ImageView statsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsIcon == null) {
        break missingId;
      }

      id = R.id.statsText;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      return new ItemPaywallStatsBinding((ConstraintLayout) rootView, statsIcon, statsText);
    }
    // For example, a root with statsIcon but no statsText leaves id at R.id.statsText, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
