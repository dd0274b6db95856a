/*
 * Binds the item_message_system layout, exposing avatarIv and messageContainer beside the
 * ConstraintLayout root. Callers either inflate the layout or bind an existing root. bind resolves
 * both children by id and throws naming the first one absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LinearLayout messageContainer;

  private ItemMessageSystemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull LinearLayout messageContainer) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // inflate still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      // The view found under this id must be a LinearLayout; the lookup's type is inferred from
      // this variable, so a mismatch surfaces as ClassCastException rather than the missing-view
      // error.
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      return new ItemMessageSystemBinding((ConstraintLayout) rootView, avatarIv, messageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
