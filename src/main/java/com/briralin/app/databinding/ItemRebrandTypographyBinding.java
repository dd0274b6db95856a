/*
 * Gives typed access to the two text views of the item_rebrand_typography layout. inflate builds
 * the view tree and passes its root to bind, which looks up the content view and then the label by
 * id, and builds the binding only when both exist.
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

public final class ItemRebrandTypographyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rebrandTypographyContent;

  @NonNull
  public final TextView rebrandTypographyLabel;

  private ItemRebrandTypographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rebrandTypographyContent, @NonNull TextView rebrandTypographyLabel) {
    this.rootView = rootView;
    this.rebrandTypographyContent = rebrandTypographyContent;
    this.rebrandTypographyLabel = rebrandTypographyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebrandTypographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebrandTypographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rebrand_typography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebrandTypographyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Content is checked before label, so a layout lacking both reports rebrandTypographyContent.
    missingId: {
      id = R.id.rebrandTypographyContent;
      TextView rebrandTypographyContent = ViewBindings.findChildViewById(rootView, id);
      if (rebrandTypographyContent == null) {
        break missingId;
      }

      id = R.id.rebrandTypographyLabel;
      TextView rebrandTypographyLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebrandTypographyLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since it is cast without a check; the two text views
      // are passed in the same order they were found.
      return new ItemRebrandTypographyBinding((ConstraintLayout) rootView, rebrandTypographyContent,
          rebrandTypographyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
