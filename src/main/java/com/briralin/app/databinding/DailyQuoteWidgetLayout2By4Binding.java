/*
 * Gives typed access to the 2-by-4 daily quote widget layout: a FrameLayout root with five
 * ImageView children and a LinearLayout, widgetRoot, that is found by id as a child, not taken
 * from the root. inflate builds the view tree and hands its root to bind, which resolves the six
 * children in a fixed order. The first one that cannot be found stops the binding with a
 * NullPointerException naming its resource, so an instance always has every field set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class DailyQuoteWidgetLayout2By4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView authorTv;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final ImageView briralinLogo;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView verseTv;

  /**
   * A child of the FrameLayout root, so unlike rootView it comes from a lookup by id.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  /**
   * Private, so instances come only from bind, once all six lookups have succeeded.
   */
  private DailyQuoteWidgetLayout2By4Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView authorTv, @NonNull ImageView backgroundIV,
      @NonNull ImageView briralinLogo, @NonNull ImageView shareButton, @NonNull ImageView verseTv,
      @NonNull LinearLayout widgetRoot) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.backgroundIV = backgroundIV;
    this.briralinLogo = briralinLogo;
    this.shareButton = shareButton;
    this.verseTv = verseTv;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyQuoteWidgetLayout2By4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyQuoteWidgetLayout2By4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_quote_widget_layout_2_by_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyQuoteWidgetLayout2By4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.authorTv;
      ImageView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.briralinLogo;
      ImageView briralinLogo = ViewBindings.findChildViewById(rootView, id);
      if (briralinLogo == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.verseTv;
      ImageView verseTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTv == null) {
        break missingId;
      }

      id = R.id.widgetRoot;
      // The result of the lookup is cast to LinearLayout on assignment, so a view with this id of
      // another type throws ClassCastException.
      LinearLayout widgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new DailyQuoteWidgetLayout2By4Binding((FrameLayout) rootView, authorTv, backgroundIV,
          briralinLogo, shareButton, verseTv, widgetRoot);
    }
    // For example, if shareButton is missing, the block ends at that check with id equal to
    // R.id.shareButton, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
