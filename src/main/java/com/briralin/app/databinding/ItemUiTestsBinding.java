/*
 * Binds the views of the item_ui_tests layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which finds buttonBackground, extraDetails and textItem
 * under the root and stores them, with the root, in a new instance whose fields never change.
 * Callers either inflate fresh views or call bind on a root that is already inflated, such as a
 * recycled item view. In both cases bind needs that root to be a ConstraintLayout.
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

public final class ItemUiTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final TextView extraDetails;

  @NonNull
  public final TextView textItem;

  private ItemUiTestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonBackground, @NonNull TextView extraDetails,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.extraDetails = extraDetails;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUiTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUiTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because false is passed. The parent only supplies layout
    // params, and addView below does the attaching, so bind always receives the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ui_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUiTestsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.buttonBackground;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.extraDetails;
      TextView extraDetails = ViewBindings.findChildViewById(rootView, id);
      if (extraDetails == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemUiTestsBinding((ConstraintLayout) rootView, buttonBackground, extraDetails,
          textItem);
    }
    // The full resource name is reported, e.g. "com.briralin.app:id/textItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
