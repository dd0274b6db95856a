/*
 * Inflates view_menu_options, or wraps an existing copy, and holds its ConstraintLayout root and
 * one RecyclerView. Both inflate paths end in bind, which returns a binding only when the
 * RecyclerView is found under the root. Otherwise bind throws a NullPointerException carrying
 * optionsRV's resource name.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_menu_options, each looked up once by id.
 */
public final class ViewMenuOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RecyclerView or a subclass; any other view with this id fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RecyclerView optionsRV;

  private ViewMenuOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView optionsRV) {
    this.rootView = rootView;
    this.optionsRV = optionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and no attachment, so the caller
   * adds getRoot() where it belongs.
   */
  @NonNull
  public static ViewMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuOptionsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.optionsRV;
      RecyclerView optionsRV = ViewBindings.findChildViewById(rootView, id);
      if (optionsRV == null) {
        break missingId;
      }

      return new ViewMenuOptionsBinding((ConstraintLayout) rootView, optionsRV);
    }
    // Resolves the int id back to its resource name so the message is readable rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
