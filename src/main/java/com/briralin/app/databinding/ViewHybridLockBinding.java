/*
 * Binds a small lock badge made of a diamond ImageView and a TextView label, both looked up inside
 * a given root. inflate adds the layout into the caller's parent and bind then searches that
 * parent. If parent already holds another view with one of these ids, the lookup may return that
 * view instead of the new one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewHybridLockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView diamondIv;

  @NonNull
  public final TextView plusLabel;

  private ViewHybridLockBinding(@NonNull View rootView, @NonNull ImageView diamondIv,
      @NonNull TextView plusLabel) {
    this.rootView = rootView;
    this.diamondIv = diamondIv;
    this.plusLabel = plusLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHybridLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // diamondIv is checked before plusLabel, so if both are missing the error names diamondIv.
      id = R.id.diamondIv;
      ImageView diamondIv = ViewBindings.findChildViewById(rootView, id);
      if (diamondIv == null) {
        break missingId;
      }

      id = R.id.plusLabel;
      TextView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      return new ViewHybridLockBinding(rootView, diamondIv, plusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHybridLockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because inflation and the later bind both need a real
    // container to work in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hybrid_lock, parent);
    return ViewHybridLockBinding.bind(parent);
  }
}
