/*
 * Gives typed access to the 4-by-4 daily quote widget layout: five ImageView children and a
 * LinearLayout child named widgetRoot inside a FrameLayout root. Callers inflate the layout
 * through inflate, which passes the new root to bind, or call bind on a root they already have.
 * bind looks up all six children by id in a fixed order and throws with the resource name of the
 * first one missing, so a returned binding never has a null field.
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

public final class DailyQuoteWidgetLayout4By4Binding implements ViewBinding {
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
   * Found by id among the root's children; it is not the root itself, which is a FrameLayout.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  /**
   * Private, so the only way to get an instance is through bind, with every view already resolved.
   */
  private DailyQuoteWidgetLayout4By4Binding(@NonNull FrameLayout rootView,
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
  public static DailyQuoteWidgetLayout4By4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyQuoteWidgetLayout4By4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is attached by
    // addView below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.daily_quote_widget_layout_4_by_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyQuoteWidgetLayout4By4Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error path can report which id was not found.
    int id;
    missingId: {
      id = R.id.authorTv;
      // Each lookup searches the children of rootView; a null result leaves the block and skips
      // the rest.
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
      // Assigning to a LinearLayout casts the lookup result, so a view with this id of another
      // type throws ClassCastException.
      LinearLayout widgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoot == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new DailyQuoteWidgetLayout4By4Binding((FrameLayout) rootView, authorTv, backgroundIV,
          briralinLogo, shareButton, verseTv, widgetRoot);
    }
    // For example, if widgetRoot, the last lookup, is absent, id still equals R.id.widgetRoot and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
