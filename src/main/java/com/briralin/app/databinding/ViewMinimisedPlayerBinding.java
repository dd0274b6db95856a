/*
 * Inflates view_minimised_player into a caller's ViewGroup and binds that ViewGroup, keeping it as
 * root along with three ImageViews found beneath it. inflate rejects a null parent, attaches the
 * layout, and passes parent to bind. bind resolves button, pulseRing1 and pulseRing2 and throws a
 * NullPointerException if one is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_minimised_player, each looked up once by id.
 */
public final class ViewMinimisedPlayerBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view passed to bind. No cast is applied, so any View
   * holding the three ids can be bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView pulseRing1;

  @NonNull
  public final ImageView pulseRing2;

  private ViewMinimisedPlayerBinding(@NonNull View rootView, @NonNull ImageView button,
      @NonNull ImageView pulseRing1, @NonNull ImageView pulseRing2) {
    this.rootView = rootView;
    this.button = button;
    this.pulseRing1 = pulseRing1;
    this.pulseRing2 = pulseRing2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinimisedPlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_minimised_player, parent);
    // parent, not the view returned by the inflater, is bound. With a non-null root the layout is
    // attached to parent, and the lookups run from there.
    return bind(parent);
  }

  @NonNull
  public static ViewMinimisedPlayerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pulseRing1;
      ImageView pulseRing1 = ViewBindings.findChildViewById(rootView, id);
      if (pulseRing1 == null) {
        break missingId;
      }

      id = R.id.pulseRing2;
      ImageView pulseRing2 = ViewBindings.findChildViewById(rootView, id);
      if (pulseRing2 == null) {
        break missingId;
      }

      return new ViewMinimisedPlayerBinding(rootView, button, pulseRing1, pulseRing2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
