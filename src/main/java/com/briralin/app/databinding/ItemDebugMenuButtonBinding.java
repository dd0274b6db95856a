/*
 * Wraps the item_debug_menu_button layout, whose ConstraintLayout root holds a single Button, in a
 * holder that exposes both. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands the root to bind. bind returns the holder, or throws if the Button
 * id is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemDebugMenuButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button debugMenuButtonItem;

  private ItemDebugMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button debugMenuButtonItem) {
    this.rootView = rootView;
    this.debugMenuButtonItem = debugMenuButtonItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_debug_menu_button, parent, false);
    // Attaching happens here rather than inside the inflater, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugMenuButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debugMenuButtonItem;
      Button debugMenuButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuButtonItem == null) {
        break missingId;
      }

      return new ItemDebugMenuButtonBinding((ConstraintLayout) rootView, debugMenuButtonItem);
    }
    // With only one lookup, reaching this line means debugMenuButtonItem was not found. The
    // message therefore names that id in its package-qualified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
